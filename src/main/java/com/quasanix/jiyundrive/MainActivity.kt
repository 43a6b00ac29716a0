/*
 * Hosts the Flutter engine and holds the shared state of the traffic feature.
 * configureFlutterEngine adds the AMap map and search plugins, the quicklook and webview plugins
 * and a "file_preview" platform view. It then routes the "traffic" channel to a
 * TrafficMethodCallHandler that is given this activity. That handler and the SDK listeners read
 * and write the public fields here: driver and vehicle data, the one-slot note array, the
 * credentials and the service intent.
 */
package com.quasanix.jiyundrive

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.traffic.TrafficMethodCallHandler
import com.example.gy_flutter_quicklook.GyFlutterQuicklookPlugin
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.quasanix.webview.gy_flutter_webview.GyFlutterWebviewPlugin
import com.torlanex.file_preview.FilePreviewFactory
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin
import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin

class MainActivity : FlutterActivity() {
    companion object {
        const val DEFAULT_FLAG = "false"
    }

    var debugMode = DEFAULT_FLAG
    var vehicleNumber = ""
    var driverName = ""
    var driverId = ""
    var shippingNoteNumber = ""
    /**
     * One slot; after a start call, the tests read the note built from its arguments at index 0.
     */
    val noteArray = arrayOfNulls<ShippingNoteInfo>(1)

    // The NotificationUtil service intent, set while the service that send started runs.
    var launchIntent: Intent? = null
    val context: Context get() = this
    val appPackage: String get() = packageName

    /**
     * All three stay empty until selectCredentials runs.
     */
    var authPackageName = ""
    var appSecret = ""
    var appId = ""

    // The traffic channel; the SDK listeners report to Dart on it.
    lateinit var channel: MethodChannel

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        flutterEngine.plugins.add(AmapMapFluttifyPlugin())
        flutterEngine.plugins.add(AmapSearchFluttifyPlugin())
        flutterEngine.plugins.add(GyFlutterQuicklookPlugin())
        flutterEngine.plugins.add(GyFlutterWebviewPlugin())
        flutterEngine.platformViewsController.registry.registerViewFactory("file_preview", FilePreviewFactory(messenger, this))
        // Assigned only here; the SDK listeners read it when they report, so a report before this
        // point throws UninitializedPropertyAccessException.
        channel = MethodChannel(messenger, "traffic")
        channel.setMethodCallHandler(TrafficMethodCallHandler(this))
    }

    /** Mode "true" takes the debug credentials, anything else the release ones. */
    fun selectCredentials(mode: String) {
        // Only the exact text "true" selects debug; "True", "1" or an empty mode selects release.
        val debug = mode == "true"
        authPackageName = getString(if (debug) R.string.auth_package_name_debug else R.string.auth_package_name_release)
        appSecret = getString(if (debug) R.string.app_secret_debug else R.string.app_secret_release)
        appId = getString(if (debug) R.string.app_id_debug else R.string.app_id_release)
    }

    /** A value from Dart counts when it is not empty and not the text "null". */
    fun isValidText(text: String): Boolean {
        return text.isNotEmpty() && text != "null"
    }

    fun checkValue(text: String): Boolean {
        return isValidText(text)
    }

    fun openAppSettings() {
        // The package URI names this app, so the settings screen opens on its details.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
