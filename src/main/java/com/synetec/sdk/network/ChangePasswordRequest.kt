/*
 * Gson request body that carries the old and new password under snake_case JSON keys.
 */
package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("old_password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String
)
