package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/** Refresh token request */
data class RefreshRequest(
    @SerializedName("device_id") val deviceId: String
)
