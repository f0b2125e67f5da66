package com.synetec.sdk

/**
 * SDK 初始化配置
 */
data class XiaoLiConfig(
    /** 账号后端地址 */
    val apiBaseUrl: String,
    /** 宿主应用标识 */
    val appName: String,
    /** 是否为调试模式 */
    val debug: Boolean = false
)
