/*
 * Builds a Retrofit implementation of ApiService whose JSON bodies Gson converts, and the private
 * constructor leaves this static factory as the only way in.
 */
package com.app.fstbazar;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for a backend. The base URL is the caller's setting and ends with a slash.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
