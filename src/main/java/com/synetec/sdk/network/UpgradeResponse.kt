/*
 * Gson fills these five string fields from a JSON object's snake_case keys, so user_id becomes
 * userId.
 */
package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

data class UpgradeResponse(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("xiao_li_id")
    val xiaoLiId: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("token")
    val token: String
)
