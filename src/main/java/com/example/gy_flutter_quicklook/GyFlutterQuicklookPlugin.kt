/*
 * Bridges a Flutter method channel to native Android. Incoming calls are dispatched by method
 * name: the image-preview call launches PhotoActivity, and the other known names are answered with
 * null. While attached, the plugin also registers itself as a share listener in the process-wide
 * ShareListenerManager, so notifyShare can push messages back to Dart over the same channel.
 * onAttachedToEngine must run first, because channel and context are lateinit and both
 * onMethodCall and notifyShare read them.
 */
package com.example.gy_flutter_quicklook

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.example.gy_flutter_quicklook.ui.PhotoActivity
import com.example.gy_flutter_quicklook.utils.ShareListener
import com.example.gy_flutter_quicklook.utils.ShareListenerManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result

class GyFlutterQuicklookPlugin : FlutterPlugin, MethodCallHandler, ShareListener {
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel
    /**
     * Holds the application context rather than an Activity. It is used both to start
     * PhotoActivity and to build the channel method names in notifyShare from the package name.
     */
    private lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.getBinaryMessenger(), "gy_flutter_quicklook")
        channel.setMethodCallHandler(this)
        context = flutterPluginBinding.getApplicationContext()
        // One shared manager holds listeners across engines. Each attach adds this plugin, and
        // detach removes it again.
        if (ShareListenerManager.instance === null) {
            ShareListenerManager.instance = ShareListenerManager();
        }
        ShareListenerManager.instance.listeners.add(this);
        Log.e("dadasasdadad", "-------------------------------------------------------------------------------------------------------->")
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android ${Build.VERSION.RELEASE}");
        } else if (call.method.equals("openQuicklookOnIndex")){
            // These names get success(null) right away, so the Dart futures complete without any
            // native work being done.
            result.success(null)
        } else if (call.method.equals("openQuicklookImages") ){

            val onIndex  = call.argument<String>("onIndex")
            val newUrls = call.argument<ArrayList<String>>("newUrls")

            Log.e("sdasdasdsad", onIndex + "----")
            Log.e("sdasdasdsad", newUrls!![0].toString())
            var intent = Intent(context, PhotoActivity::class.java)
            intent.putExtra("isShare", true)
            intent.putStringArrayListExtra("filePaths",newUrls)
            intent.putExtra("onIndex",onIndex)
            // The activity is started from the application context, not from an Activity, so
            // Android requires FLAG_ACTIVITY_NEW_TASK here and throws without it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            result.success(null)
        }
        else if (call.method.equals("openInitTbs")){
            result.success(null)
        } else if (call.method.equals("fileRoute")){
            result.success(null)
        } else {
            // Unknown method names reach Dart as a MissingPluginException.
            result.notImplemented();
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        // Removing the listener stops the shared manager from calling notifyShare on a plugin
        // whose channel no longer has a handler.
        ShareListenerManager.instance.listeners.remove(this)
    }

    /**
     * Derives the Dart-side method name from the package name. With package com.example.app, type
     * "img" invokes "com.example.app.img", and any other type invokes "com.example.app", so Dart
     * must listen under exactly those names.
     */
    override fun notifyShare(message: String, type: String) {
        Log.e("aaaa", context.packageName)
        Log.e(type, context.packageName)
        if (type == "img") {
            val imageMethod = context.packageName + ".img"
            Log.e(imageMethod, context.packageName)
            Log.e(message, context.packageName)
            channel.invokeMethod(imageMethod, message)
        } else {
            channel.invokeMethod(context.packageName, message)
        }
    }
}
