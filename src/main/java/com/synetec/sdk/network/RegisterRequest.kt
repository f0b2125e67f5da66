package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/** Device registration request */
data class RegisterRequest(
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("device_type") val deviceType: String,
    @SerializedName("app_name") val appName: String
)
