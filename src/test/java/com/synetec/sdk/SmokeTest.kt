package com.synetec.sdk

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun initWithoutServer() {
        XiaoLiSDK.init(RuntimeEnvironment.getApplication(), XiaoLiConfig("http://127.0.0.1:9/", "t"))
        assertFalse(XiaoLiSDK.isLoggedIn())
    }
}
