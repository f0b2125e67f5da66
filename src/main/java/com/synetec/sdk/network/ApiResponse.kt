/*
 * Generic wrapper for server replies, carrying a code, an optional payload and a message; only
 * code "0" counts as success.
 */
package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/**
 * 统一 API 响应封装
 */
data class ApiResponse<T>(
    @SerializedName("code") val code: String = "",
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String = ""
) {
    val isSuccess: Boolean get() = code == "0"
}
