package com.synetec.sdk.network

import com.google.gson.annotations.SerializedName

/** Update profile request */
data class UpdateProfileRequest(
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("bio") val bio: String?
)
