/*
 * Gson request body that sends a phone number together with a code.
 */
package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

data class BindPhoneRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("code") val code: String
)
