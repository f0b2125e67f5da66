package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/** Account upgrade request */
data class UpgradeRequest(
    @SerializedName("username") val username: String,
    @SerializedName("password") val password: String
)
