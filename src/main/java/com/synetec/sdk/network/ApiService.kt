/*
 * Declares the SDK's HTTP calls as a Retrofit interface: device registration, guest upgrade, token
 * refresh, profile and contact binding, and code-based account register, login and password flows.
 * Every call returns an ApiResponse, typed Void where no payload comes back. AuthInterceptor adds
 * the stored Bearer token only when a request has no Authorization header, so a header passed here
 * wins over the stored token.
 */
package com.synetec.sdk.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Retrofit endpoints with relative paths, resolved under a base URL that ends in '/'. Each call
 * is a suspend function. The header parameters take the full Authorization value, scheme
 * included.
 */
interface ApiService {

    @POST("api/v1/user/register")
    suspend fun registerDevice(@Body request: RegisterRequest): ApiResponse<RegisterResponse>

    @PUT("api/v1/platform/upgrade")
    suspend fun upgradeGuest(@Header("Authorization") str: String, @Body upgradeRequest: UpgradeRequest): ApiResponse<UpgradeResponse>

    /**
     * There is no header parameter here, so AuthInterceptor attaches the stored token whenever one
     * is set.
     */
    @POST("api/v1/platform/refresh")
    suspend fun refreshToken(@Body request: RefreshRequest): ApiResponse<RefreshResponse>

    @GET("api/v1/platform/me")
    suspend fun getMe(@Header("Authorization") str: String): ApiResponse<MeResponse>

    @PUT("api/v1/platform/profile")
    suspend fun updateProfile(@Header("Authorization") str: String, @Body updateProfileRequest: UpdateProfileRequest): ApiResponse<Void>

    @POST("api/v1/platform/bind-email")
    suspend fun bindEmail(@Header("Authorization") str: String, @Body bindEmailRequest: BindEmailRequest): ApiResponse<Void>

    @POST("api/v1/platform/bind-phone")
    suspend fun bindPhone(@Header("Authorization") str: String, @Body bindPhoneRequest: BindPhoneRequest): ApiResponse<Void>

    @POST("api/v1/auth/v2/send-code")
    suspend fun sendCode(@Body request: SendCodeRequest): ApiResponse<SendCodeResponse>

    /**
     * registerAccount and login share LoginRequest and LoginResponse; only the path tells them
     * apart.
     */
    @POST("api/v1/auth/v2/register")
    suspend fun registerAccount(@Body request: LoginRequest): ApiResponse<LoginResponse>

    @POST("api/v1/auth/v2/login")
    suspend fun login(@Body request: LoginRequest): ApiResponse<LoginResponse>

    @POST("api/v1/platform/change-password")
    suspend fun changePassword(@Header("Authorization") str: String, @Body changePasswordRequest: ChangePasswordRequest): ApiResponse<Void>

    /**
     * The body is a plain string map, so the caller chooses its field names.
     */
    @POST("api/v1/auth/v2/reset-password")
    suspend fun resetPassword(@Body map: Map<String, String>): ApiResponse<Void>
}
