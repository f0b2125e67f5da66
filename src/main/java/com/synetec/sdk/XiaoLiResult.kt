/*
 * Holds an operation's outcome as Success with data or Error with message and code; getOrNull and
 * errorMessage return null for the other case.
 */
package com.synetec.sdk

/**
 * SDK 操作结果封装
 */
sealed class XiaoLiResult<out T> {
    data class Success<T>(val data: T) : XiaoLiResult<T>()
    data class Error(val message: String, val code: Int = 0) : XiaoLiResult<Nothing>()

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error

    fun getOrNull(): T? = when (this) {
        is Success -> data
        is Error -> null
    }

    fun errorMessage(): String? = when (this) {
        is Success -> null
        is Error -> message
    }
}
