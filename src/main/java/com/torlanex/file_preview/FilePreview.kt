/*
 * A platform view holding one WebView built on the activity; it loads the given file as a file:
 * URL at construction and destroys the WebView when Flutter disposes of the view.
 */
package com.torlanex.file_preview

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.platform.PlatformView
import java.io.File

/**
 * Shows the file named by creationParams["path"] in a WebView.
 */
class FilePreview(
    activity: Activity,
    messenger: BinaryMessenger,
    viewId: Int,
    creationParams: Map<String?, Any?>,
) : PlatformView {
    private val webView = WebView(activity)

    init {
        webView.settings.allowFileAccess = true
        // The "path" entry must be a String; a missing one fails the cast.
        webView.loadUrl(Uri.fromFile(File(creationParams["path"] as String)).toString())
    }

    override fun getView(): View = webView

    override fun dispose() {
        webView.destroy()
    }
}
