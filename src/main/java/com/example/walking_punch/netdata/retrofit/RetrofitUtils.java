/*
 * Lazily builds one shared Retrofit instance that parses JSON with Gson and lets service methods
 * return RxJava Observables.
 */
package com.example.walking_punch.netdata.retrofit;

import com.example.walking_punch.R;
import com.example.walking_punch.base.MyApplication;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the backend at @string/base_url.
 */
public class RetrofitUtils {

    private static Retrofit mRetrofit;

    /**
     * Synchronized so that two threads making the first call cannot each build an instance;
     * MyApplication's instance must exist before the first call, since the base URL comes from its
     * resources.
     */
    public static synchronized Retrofit getRetrofit() {
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .client(new OkHttpClient())
                    .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
