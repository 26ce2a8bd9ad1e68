/*
 * Declares the one Retrofit GET call, which takes a full URL and decodes the answer into
 * MoreAppList.
 */
package com.cyletor.freevpnporxyserver.moreapp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface APIInterface {
    @GET
    Call<MoreAppList> doGetAppList(@Url String url);
}
