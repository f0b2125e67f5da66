package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/** Verification code request */
data class SendCodeRequest(
    @SerializedName("target") val target: String,
    @SerializedName("target_type") val targetType: String,
    @SerializedName("purpose") val purpose: String
)
