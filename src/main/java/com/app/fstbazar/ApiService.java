/*
 * Retrofit interface for the app's HTTP endpoints; each method returns a Call that runs only when
 * executed or enqueued, with the JSON response parsed into a generic String-to-Object map.
 * Token-taking methods put the given string verbatim into the Authorization header, so callers
 * must add any scheme prefix.
 */
package com.app.fstbazar;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    @Headers("Accept: application/json")
    @POST("v1/auth/sendotp")
    Call<Map<String, Object>> sendOtp(@Body Map<String, String> body);

    @Headers("Accept: application/json")
    @POST("v1/auth/verifyotp")
    Call<Map<String, Object>> verifyOtp(@Body Map<String, String> body);

    @GET("v1/auth/user")
    @Headers("Accept: application/json")
    Call<Map<String, Object>> getUser(@Header("Authorization") String token);

    @GET("v2/banners")
    @Headers("Accept: application/json")
    Call<Map<String, Object>> getBanners();

    @GET("v2/all-sites")
    @Headers("Accept: application/json")
    Call<Map<String, Object>> getSites();

    @GET("v2/wallet/balance")
    @Headers("Accept: application/json")
    Call<Map<String, Object>> getWalletBalance(
            @Header("Authorization") String token
    );

    /**
     * Unlike the auth requests, the body map allows Object values, so numbers and nested values
     * serialize as JSON types rather than strings.
     */
    @POST("v2/wallet/send-money")
    @Headers("Accept: application/json")
    Call<Map<String, Object>> sendMoney(
            @Header("Authorization") String token,
            @Body Map<String, Object> body
    );
}
