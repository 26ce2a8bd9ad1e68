/*
 * Builds a Retrofit client for the more-apps server, with an OkHttp stack that passes every
 * response through an interceptor that reads the body text. getClient creates a new OkHttpClient
 * and Retrofit on each call, so callers who want one shared client must keep the result. The
 * interceptor calls getResponseString, discards the string, and returns the original response
 * unchanged.
 */
package com.cyletor.freevpnporxyserver.moreapp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static Retrofit getClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Interceptor loggingInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);
                // The text is read from a clone of the buffered body, so the Gson converter can
                // still read the full body afterwards.
                getResponseString(response);
                return response;
            }
        };


        httpClient.addInterceptor(loggingInterceptor);
        OkHttpClient client = httpClient.build();
        // Retrofit requires the base URL to end with "/"; APIInterface passes an absolute URL
        // through @Url, which takes the place of this base.
        return new Retrofit.Builder()
                // The more-apps server; the system property moreapps.base.url points the app elsewhere.
                .baseUrl(System.getProperty("moreapps.base.url", "http://203.0.113.10/"))
                .client(client)
                // Answers arrive on the main thread, where the screen updates its views.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    public static String getResponseString(Response response) {
        Buffer buffer = null;
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        try {
            // On an IOException the stack trace is printed and whatever had been buffered by then
            // is read.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
        } catch (IOException e) {
            e.printStackTrace();
        }
        buffer = source.buffer();

        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // Takes the charset from the Content-Type header, falling back to UTF-8 when the
            // header names none.
            UTF8 = contentType.charset(Charset.forName("UTF-8"));
        }

        if (UTF8 == null) {
            return " ";
        }
        // Reading a clone leaves the source's buffer intact for later readers of the same body.
        return buffer.clone().readString(UTF8);
    }


}
