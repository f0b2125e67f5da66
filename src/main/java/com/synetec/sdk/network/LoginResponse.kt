package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/**
 * 登录响应数据
 */
data class LoginResponse(
    @SerializedName("user_id") val userId: String,
    @SerializedName("xiao_li_id") val xiaoLiId: String,
    @SerializedName("username") val username: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("status") val status: String,
    @SerializedName("token") val token: String
)
