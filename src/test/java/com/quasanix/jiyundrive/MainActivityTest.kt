/*
 * Checks that launching MainActivity registers every plugin channel and the "file_preview"
 * platform view factory with its engine.
 */
package com.quasanix.jiyundrive

import com.torlanex.file_preview.FilePreviewFactory
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startRegistersEveryChannelAndTheFilePreviewFactory() {
        val engine = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine
        for (channel in listOf("traffic", "amap_map_fluttify", "amap_search_fluttify", "gy_flutter_quicklook", "gy_flutter_webview")) {
            // The method name "none" is unknown to every handler, yet it still reaches a
            // registered one, so any reply other than "missing plugin" shows the channel is
            // registered.
            assertNotEquals(channel, "missing plugin", engine.dartExecutor.invokeMethod(channel, "none", null).kind)
        }
        assertTrue(engine.platformViewsController.registry.getFactory("file_preview") is FilePreviewFactory)
    }
}
