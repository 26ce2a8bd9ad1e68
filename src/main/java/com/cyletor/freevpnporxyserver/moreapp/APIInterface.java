package com.cyletor.freevpnporxyserver.moreapp;

import retrofit2.Call;

public interface APIInterface {
    Call<MoreAppList> doGetAppList(String url);
}
