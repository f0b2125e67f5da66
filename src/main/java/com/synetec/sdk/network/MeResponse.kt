package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/** Me response */
data class MeResponse(
    @SerializedName("id") val id: String,
    @SerializedName("xiao_li_id") val xiaoLiId: String,
    @SerializedName("username") val username: String?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("status") val status: String,
    @SerializedName("login_count") val loginCount: Int,
    @SerializedName("has_password") val hasPassword: Boolean
)
