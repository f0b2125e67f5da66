/*
 * Gson request body that sends an email address together with a code.
 */
package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

data class BindEmailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("code") val code: String
)
