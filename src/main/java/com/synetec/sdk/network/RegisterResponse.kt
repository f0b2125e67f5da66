/*
 * Gson binds snake_case JSON keys to the returned user id, xiao_li_id, token and status.
 */
package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("xiao_li_id") val xiaoLiId: String,
    @SerializedName("token") val token: String,
    @SerializedName("status") val status: String
)
