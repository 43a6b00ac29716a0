/*
 * Creates a file preview platform view over the "flutter/platform_views" channel, as Flutter's
 * framework would. It checks that the view loads the file into a WebView bound to the activity,
 * and that dispose destroys that WebView.
 */
package com.torlanex.file_preview

import android.webkit.WebView
import com.quasanix.jiyundrive.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FilePreviewFactoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun aFilePreviewViewShowsTheFileAndDisposeFreesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val engine = activity.flutterEngine
        val file = folder.newFile("note.txt").apply { writeText("运单 A1") }
        // The id chosen here, 3, is echoed back by create and then used to find and dispose the
        // same view. The params carry the path of the file the view should show.
        val create = mapOf("id" to 3, "viewType" to "file_preview", "params" to mapOf("path" to file.path))
        assertEquals(3, engine.dartExecutor.invokeMethod("flutter/platform_views", "create", create).value)

        val view = engine.platformViewsController.getPlatformViewById(3) as FilePreview
        val webView = view.view as WebView
        assertSame(activity, webView.context)
        assertEquals("file://" + file.path, shadowOf(webView).lastLoadedUrl)
        engine.dartExecutor.invokeMethod("flutter/platform_views", "dispose", mapOf("id" to 3))
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
