/*
 * Checks that the webview plugin, reached through MainActivity's engine, answers
 * getPlatformVersion with "Android " followed by the device release. It replies "not implemented"
 * to loadUrl, even when loadUrl is given a URL.
 */
package com.quasanix.webview.gy_flutter_webview

import android.os.Build
import com.quasanix.jiyundrive.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GyFlutterWebviewPluginTest {
    @Test
    fun answersThePlatformVersionAndNothingElse() {
        val dart = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine.dartExecutor
        assertEquals("Android " + Build.VERSION.RELEASE, dart.invokeMethod("gy_flutter_webview", "getPlatformVersion", null).value)
        assertEquals("not implemented", dart.invokeMethod("gy_flutter_webview", "loadUrl", "https://example.com").kind)
    }
}
