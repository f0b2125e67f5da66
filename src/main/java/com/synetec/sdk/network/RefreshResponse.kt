package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/** Refresh token response */
data class RefreshResponse(
    @SerializedName("token") val token: String,
    @SerializedName("expires_in") val expiresIn: Long
)
