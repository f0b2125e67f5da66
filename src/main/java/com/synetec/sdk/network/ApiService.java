package com.synetec.sdk.network;

import java.util.Map;

import coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit endpoints with relative paths, resolved under a base URL that ends in '/'. Each call
 * takes a Continuation, so it is used as a suspend function. The header parameters take the full
 * Authorization value, scheme included.
 */
public interface ApiService {

    /**
     * A 401 on this path is returned unchanged by TokenRefreshInterceptor.
     */
    @POST("api/v1/user/register")
    Object registerDevice(@Body RegisterRequest request, Continuation<? super ApiResponse<RegisterResponse>> continuation);

    @PUT("api/v1/platform/upgrade")
    Object upgradeGuest(@Header("Authorization") String str, @Body UpgradeRequest upgradeRequest, Continuation<? super ApiResponse<UpgradeResponse>> continuation);

    /**
     * This path is also exempt from the 401 refresh in TokenRefreshInterceptor. That class builds
     * the same path itself, so renaming it here means changing both.
     */
    @POST("api/v1/platform/refresh")
    Object refreshToken(@Body RefreshRequest request, Continuation<? super ApiResponse<RefreshResponse>> continuation);

    @GET("api/v1/platform/me")
    Object getMe(@Header("Authorization") String str, Continuation<? super ApiResponse<MeResponse>> continuation);

    @PUT("api/v1/platform/profile")
    Object updateProfile(@Header("Authorization") String str, @Body UpdateProfileRequest updateProfileRequest, Continuation<? super ApiResponse<Void>> continuation);

    @POST("api/v1/platform/bind-email")
    Object bindEmail(@Header("Authorization") String str, @Body BindEmailRequest bindEmailRequest, Continuation<? super ApiResponse<Void>> continuation);

    @POST("api/v1/platform/bind-phone")
    Object bindPhone(@Header("Authorization") String str, @Body BindPhoneRequest bindPhoneRequest, Continuation<? super ApiResponse<Void>> continuation);

    @POST("api/v1/auth/v2/send-code")
    Object sendCode(@Body SendCodeRequest request, Continuation<? super ApiResponse<SendCodeResponse>> continuation);

    @POST("api/v1/auth/v2/register")
    Object registerAccount(@Body LoginRequest request, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @POST("api/v1/auth/v2/login")
    Object login(@Body LoginRequest request, Continuation<? super ApiResponse<LoginResponse>> continuation);

    @POST("api/v1/platform/change-password")
    Object changePassword(@Header("Authorization") String str, @Body ChangePasswordRequest changePasswordRequest, Continuation<? super ApiResponse<Void>> continuation);

    /**
     * Map keys are sent exactly as given. Gson's field naming policy does not rename map keys.
     */
    @POST("api/v1/auth/v2/reset-password")
    Object resetPassword(@Body Map<String, String> map, Continuation<? super ApiResponse<Void>> continuation);
}
