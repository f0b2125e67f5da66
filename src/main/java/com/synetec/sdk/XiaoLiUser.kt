/*
 * Carries one account's profile; isGuest is true whenever username is null or empty, regardless of
 * other fields.
 */
package com.synetec.sdk

/**
 * 账号用户信息 — SDK 公开数据类
 */
data class XiaoLiUser(
    val userId: String,
    val xiaoLiId: String,
    val username: String?,
    val nickname: String?,
    val avatar: String?,
    val phone: String?,
    val email: String?,
    val status: String,
    val loginCount: Int = 0
) {
    val isGuest: Boolean get() = username.isNullOrEmpty()
}
