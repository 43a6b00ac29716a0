/*
 * Builds FilePreview platform views for Flutter. Creation arguments are decoded with
 * StandardMessageCodec into a map, then passed along with the view id and the Activity and
 * messenger supplied at construction.
 */
package com.torlanex.file_preview

import android.app.Activity
import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FilePreviewFactory(
    private val messenger: BinaryMessenger,
    private val activity: Activity,
) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context?, viewId: Int, args: Any?): PlatformView {
        val creationParams = args as Map<String?, Any?>
        return FilePreview(activity, messenger, viewId, creationParams)
    }
}
