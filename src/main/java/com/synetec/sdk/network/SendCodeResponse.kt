/*
 * Gson reads the single code string from the JSON body.
 */
package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

data class SendCodeResponse(
    @SerializedName("code") val code: String
)
