/*
 * Routes Flutter method-channel calls to a location-reporting SDK, a foreground notification
 * service and system settings screens, with MainActivity as the shared state holder. Each trip
 * call (start, stop, send, restart, pause) copies the Dart arguments into activity fields and into
 * a ShippingNoteInfo, then hands them to LocationOpenApi together with a listener that receives
 * the SDK's answer. Auth must run first, because it calls LocationOpenApi.init and then auth. The
 * send and stop branches share activity.launchIntent, which controls when the notification service
 * starts and stops. Every recognised call replies with a null success, so the SDK outcome reaches
 * only the listeners.
 */
package app.traffic

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log

import com.quasanix.jiyundrive.AuthSdkListener
import com.quasanix.jiyundrive.MainActivity
import com.quasanix.jiyundrive.PauseSdkListener
import com.quasanix.jiyundrive.RestartSdkListener
import com.quasanix.jiyundrive.SendSdkListener
import com.quasanix.jiyundrive.StartSdkListener
import com.quasanix.jiyundrive.StopSdkListener
import com.quasanix.jiyundrive.view.NotificationUtil
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.util.Locale

/**
 * Holds no state of its own. Every value that has to survive between calls is written to fields of
 * the activity it wraps, so one call's arguments stay visible to the next.
 */
class TrafficMethodCallHandler(val activity: MainActivity) : MethodChannel.MethodCallHandler {

    /**
     * A single if/else chain on methodCall.method. Each branch that takes arguments returns a null
     * success even when the arguments are null, in which case it does nothing else.
     */
    override fun onMethodCall(methodCall: MethodCall, result: MethodChannel.Result) {
        // Read once per call. Only the service branches use it, to choose between
        // startForegroundService and startService.
        val SDK_INT = android.os.Build.VERSION.SDK_INT
        // Each method name maps to one branch, and the branches are tested in order. A name that
        // matches no branch is answered with notImplemented.
        if (methodCall.method.contentEquals("TrafficAuthSDK")) {
            Log.e("sdadsa", "chushihua ------TrafficControlSDK")
            // The argument is taken whole and stringified, so a Dart bool true becomes "true".
            // Null arguments make the !! throw NullPointerException before any reply is sent.
            activity.debugMode = methodCall.arguments!!.toString()
            Log.e("sdadsa", "chushihua ------" + activity.debugMode)
            // Must come before auth, because auth reads activity.authPackageName, appSecret and
            // appId, and this call picks those values from the debug flag just stored.
            activity.selectCredentials(activity.debugMode)
            // Initialisation runs before auth on every auth call, including repeated ones.
            LocationOpenApi.init(activity.application)
            var environment: String = "release"
            // The comparison is exact and case-sensitive. For example, "true" gives "debug", while
            // "True", "false" or "null" all give "release".
            if (activity.debugMode == "true") {
                environment = "debug"
            }
            LocationOpenApi.auth(activity, activity.authPackageName, activity.appSecret, activity.appId, environment, AuthSdkListener(activity))
            // The reply goes out right after auth is called. The auth outcome is delivered only to
            // AuthSdkListener.
            result.success(null)
        } else if (methodCall.method.contentEquals("TrafficStartSdk")) {
            Log.e("sdadsa", "开始开始------》Android")
            // The arguments are expected as a map. If Dart sends no arguments the whole block is
            // skipped, but the call still succeeds.
            val arguments = methodCall.arguments<Map<String, Any>>()
            if (arguments != null) {

                Log.e("sdadsa", java.lang.String.valueOf(arguments["serialNumber"]))
                Log.e("sdadsa", java.lang.String.valueOf(arguments["driverName"]))
                // String.valueOf on a missing key gives the text "null", so an absent isDebug
                // selects release credentials through the exact "true" test.
                activity.debugMode = java.lang.String.valueOf(arguments["isDebug"])
                activity.vehicleNumber = java.lang.String.valueOf(arguments["vehicleNumber"])
                activity.driverName = java.lang.String.valueOf(arguments["driverName"])
                // The driver id is read from the "remark" key, not a key named after the id.
                activity.driverId = java.lang.String.valueOf(arguments["remark"])

                val shippingNoteInfo = ShippingNoteInfo()

                // These casts accept a String or null. A value of any other type, such as a Dart
                // int, throws ClassCastException.
                shippingNoteInfo.setStartCountrySubdivisionCode(arguments["startCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setEndCountrySubdivisionCode(arguments["endCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setSerialNumber(arguments["serialNumber"] as String?)
                shippingNoteInfo.setShippingNoteNumber(arguments["shippingNoteNumber"] as String?)

                Log.e("sdadsa", java.lang.String.valueOf(arguments["startLongitude"]))

                if (activity.isValidText(java.lang.String.valueOf(arguments["startLongitude"]))) {
                    shippingNoteInfo.setStartLongitude((arguments["startLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["startLatitude"]))) {
                    shippingNoteInfo.setStartLatitude((arguments["startLatitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLongitude"]))) {
                    shippingNoteInfo.setEndLongitude((arguments["endLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLatitude"]))) {
                    shippingNoteInfo.setEndLatitude((arguments["endLatitude"] as String).toDouble())
                }
                // toString on a missing value gives the text "null", which is then stored on the
                // note instead of leaving the field unset.
                shippingNoteInfo.setDriverName(arguments["driverName"].toString())
                shippingNoteInfo.setVehicleNumber(arguments["vehicleNumber"].toString())

                shippingNoteInfo.setStartLocationText(arguments["startLocationText"].toString())
                shippingNoteInfo.setEndLocationText(arguments["endLocationText"].toString())

                // Credentials are chosen again from this call's isDebug, so a start can switch
                // environment without a new auth call.
                activity.selectCredentials(activity.debugMode)

                // Slot 0 of the activity's shared array is overwritten on each trip call. The SDK
                // receives the whole array, so any other slots hold whatever the activity put
                // there.
                activity.noteArray[0] = shippingNoteInfo

                // The listener is given this note as well as the activity, so its callback can
                // refer to the trip just started.
                LocationOpenApi.start(activity, activity.vehicleNumber, activity.driverName, activity.driverId, activity.noteArray, StartSdkListener(activity, shippingNoteInfo))
            }
            result.success(null)
        } else if (methodCall.method.contentEquals("TrafficStopSdk")) {
            // The stop branch builds the same fields as start, so stop is called with the trip
            // described in full rather than by its number alone.
            val arguments = methodCall.arguments<Map<String, Any>>()
            if (arguments != null) {
                Log.e("sdadsa", java.lang.String.valueOf(arguments["driverName"]))
                activity.debugMode = java.lang.String.valueOf(arguments["isDebug"])

                activity.vehicleNumber = java.lang.String.valueOf(arguments["vehicleNumber"])
                activity.driverName = java.lang.String.valueOf(arguments["driverName"])
                activity.driverId = java.lang.String.valueOf(arguments["remark"])

                val shippingNoteInfo = ShippingNoteInfo()

                shippingNoteInfo.setStartCountrySubdivisionCode(arguments["startCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setEndCountrySubdivisionCode(arguments["endCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setSerialNumber(arguments["serialNumber"] as String?)
                shippingNoteInfo.setShippingNoteNumber(arguments["shippingNoteNumber"] as String?)

                Log.e("sdadsa", java.lang.String.valueOf(arguments["startLongitude"]))

                if (activity.isValidText(java.lang.String.valueOf(arguments["startLongitude"]))) {
                    shippingNoteInfo.setStartLongitude((arguments["startLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["startLatitude"]))) {
                    shippingNoteInfo.setStartLatitude((arguments["startLatitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLongitude"]))) {
                    shippingNoteInfo.setEndLongitude((arguments["endLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLatitude"]))) {
                    shippingNoteInfo.setEndLatitude((arguments["endLatitude"] as String).toDouble())
                }
                shippingNoteInfo.setDriverName(arguments["driverName"].toString())
                shippingNoteInfo.setVehicleNumber(arguments["vehicleNumber"].toString())

                shippingNoteInfo.setStartLocationText(arguments["startLocationText"].toString())
                shippingNoteInfo.setEndLocationText(arguments["endLocationText"].toString())

                // Credentials follow this call's isDebug, as in start.
                activity.selectCredentials(activity.debugMode)

                activity.noteArray[0] = shippingNoteInfo

                // The stop reply does not depend on StopSdkListener. The service shutdown below
                // runs right after the SDK call returns.
                LocationOpenApi.stop(activity, activity.vehicleNumber, activity.driverName, activity.driverId, activity.noteArray, StopSdkListener(activity))

                // launchIntent is set only by the send branch. The service is stopped here only if
                // send started it in this activity, and launchIntent is cleared so that the next
                // trip's send starts it again.
                if (activity.launchIntent != null) {
                    if (SDK_INT >= Build.VERSION_CODES.O) {
                        // Both API levels use stopService here. An explicit service intent stops
                        // the service whichever way it was started.
                        activity.context.stopService(activity.launchIntent)
                    } else {
                        activity.context.stopService(activity.launchIntent)
                    }
                    // Clearing the field is what lets the next send start the service again.
                    activity.launchIntent = null
                }


            }
            result.success(null)
        } else if (methodCall.method.contentEquals("TrafficSendSdk")) {
            val arguments = methodCall.arguments<Map<String, Any>>()
            if (arguments != null) {
                // Collects one note per shipping number. Send passes this list, not
                // activity.noteArray, so slot 0 of the shared array is left as the last start,
                // stop, restart or pause set it.
                val list = ArrayList<ShippingNoteInfo>()

                Log.e("sdadsa", java.lang.String.valueOf(arguments["isDebug"]))

                activity.debugMode = java.lang.String.valueOf(arguments["isDebug"])
                activity.vehicleNumber = java.lang.String.valueOf(arguments["vehicleNumber"])
                activity.driverName = java.lang.String.valueOf(arguments["driverName"])
                activity.driverId = java.lang.String.valueOf(arguments["remark"])
                // Kept on the activity as raw text, possibly a comma-separated list or the text
                // "null" when the key is absent.
                activity.shippingNoteNumber = java.lang.String.valueOf(arguments["shippingNoteNumber"])



                // For example, "A1,B2" gives two notes with numbers A1 and B2. "A1," gives A1 and
                // an empty-string number, because split keeps empty pieces.
                if (activity.shippingNoteNumber.contains(",")) {
                    val shippingNoteNumbers = activity.shippingNoteNumber.split(",")
                    for (i in shippingNoteNumbers.indices) {
                        val shippingNoteInfo = ShippingNoteInfo()
                        // Every note in a multi-number send carries the same serial number.
                        shippingNoteInfo.setSerialNumber(arguments["serialNumber"] as String?)
                        shippingNoteInfo.setShippingNoteNumber(shippingNoteNumbers[i])
                        list.add(shippingNoteInfo)
                    }
                } else {
                    val shippingNoteInfo = ShippingNoteInfo()
                    shippingNoteInfo.setSerialNumber(arguments["serialNumber"] as String?)
                    // In the single-number case the value is cast again from the map, so an absent
                    // key gives a null number instead of the text "null".
                    shippingNoteInfo.setShippingNoteNumber(arguments["shippingNoteNumber"] as String?)
                    list.add(shippingNoteInfo)
                }
                // Send selects credentials before calling the SDK, like start and stop.
                activity.selectCredentials(activity.debugMode)

                // The listener receives the same list, so it can match its result to the notes
                // sent.
                LocationOpenApi.send(
                    activity, activity.vehicleNumber, activity.driverName, activity.driverId,
                    list.toTypedArray(), SendSdkListener(activity, list)
                )

                // launchIntent doubles as a started-once flag. Repeated sends start the service
                // only the first time after the last stop.
                if (activity.launchIntent == null) {
                    Log.e("sdadsa", "mapIntent------》Android")
                    val context = activity.context
                    // The intent is stored before the service is started, so the stop branch later
                    // stops the service with this same intent.
                    activity.launchIntent = Intent(context, NotificationUtil::class.java)
                    if (SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26 the service is started as a foreground service, which the
                        // platform requires to call startForeground shortly after it starts.
                        activity.context.startForegroundService(activity.launchIntent)
                    } else {
                        activity.context.startService(activity.launchIntent)
                    }
                }

            }
            result.success(null)
        } else if (methodCall.method.contentEquals("TrafficRestartSdk")) {
            val arguments = methodCall.arguments<Map<String, Any>>()
            if (arguments != null) {

                Log.e("sdadsa", java.lang.String.valueOf(arguments["isDebug"]))
                // Restart updates debugMode but does not call selectCredentials, so the SDK uses
                // whichever credentials an earlier auth, start, stop or send selected.
                activity.debugMode = java.lang.String.valueOf(arguments["isDebug"])

                activity.vehicleNumber = java.lang.String.valueOf(arguments["vehicleNumber"])
                activity.driverName = java.lang.String.valueOf(arguments["driverName"])
                activity.driverId = java.lang.String.valueOf(arguments["remark"])

                // The restart note has the same fields as the one built by start, including
                // coordinates gated by isValidText.
                val shippingNoteInfo = ShippingNoteInfo()

                shippingNoteInfo.setStartCountrySubdivisionCode(arguments["startCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setEndCountrySubdivisionCode(arguments["endCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setSerialNumber(arguments["serialNumber"] as String?)
                shippingNoteInfo.setShippingNoteNumber(arguments["shippingNoteNumber"] as String?)

                if (activity.isValidText(java.lang.String.valueOf(arguments["startLongitude"]))) {
                    shippingNoteInfo.setStartLongitude((arguments["startLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["startLatitude"]))) {
                    shippingNoteInfo.setStartLatitude((arguments["startLatitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLongitude"]))) {
                    shippingNoteInfo.setEndLongitude((arguments["endLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLatitude"]))) {
                    shippingNoteInfo.setEndLatitude((arguments["endLatitude"] as String).toDouble())
                }
                shippingNoteInfo.setDriverName(arguments["driverName"].toString())
                shippingNoteInfo.setVehicleNumber(arguments["vehicleNumber"].toString())

                shippingNoteInfo.setStartLocationText(arguments["startLocationText"].toString())
                shippingNoteInfo.setEndLocationText(arguments["endLocationText"].toString())

                // Overwrites the shared slot 0, so a later send leaves it holding this restarted
                // trip.
                activity.noteArray[0] = shippingNoteInfo
                LocationOpenApi.restart(activity, activity.vehicleNumber, activity.driverName, activity.driverId, activity.noteArray, RestartSdkListener(activity))
            }
            result.success(null)
        } else if (methodCall.method.contentEquals("TrafficPauseSdk")) {
            val arguments = methodCall.arguments<Map<String, Any>>()
            if (arguments != null) {

                Log.e("sdadsa", java.lang.String.valueOf(arguments["isDebug"]))
                // Like restart, pause records debugMode without selecting credentials from it.
                activity.debugMode = java.lang.String.valueOf(arguments["isDebug"])

                activity.vehicleNumber = java.lang.String.valueOf(arguments["vehicleNumber"])
                activity.driverName = java.lang.String.valueOf(arguments["driverName"])
                activity.driverId = java.lang.String.valueOf(arguments["remark"])

                val shippingNoteInfo = ShippingNoteInfo()

                shippingNoteInfo.setStartCountrySubdivisionCode(arguments["startCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setEndCountrySubdivisionCode(arguments["endCountrySubdivisionCode"] as String?)
                shippingNoteInfo.setSerialNumber(arguments["serialNumber"] as String?)
                shippingNoteInfo.setShippingNoteNumber(arguments["shippingNoteNumber"] as String?)

                if (activity.isValidText(java.lang.String.valueOf(arguments["startLongitude"]))) {
                    shippingNoteInfo.setStartLongitude((arguments["startLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["startLatitude"]))) {
                    shippingNoteInfo.setStartLatitude((arguments["startLatitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLongitude"]))) {
                    shippingNoteInfo.setEndLongitude((arguments["endLongitude"] as String).toDouble())
                }
                if (activity.isValidText(java.lang.String.valueOf(arguments["endLatitude"]))) {
                    shippingNoteInfo.setEndLatitude((arguments["endLatitude"] as String).toDouble())
                }
                // The pause note sets no driver name or vehicle number. Those two values reach the
                // SDK only as the separate pause arguments.
                shippingNoteInfo.setStartLocationText(arguments["startLocationText"].toString())
                shippingNoteInfo.setEndLocationText(arguments["endLocationText"].toString())

                activity.noteArray[0] = shippingNoteInfo

                // The notification service keeps running after a pause. Only TrafficStopSdk or
                // NotificationBuildStop stops it.
                LocationOpenApi.pause(activity, activity.vehicleNumber, activity.driverName, activity.driverId, activity.noteArray, PauseSdkListener(activity))

            }
            result.success(null)
        } else if (methodCall.method.contentEquals("NotificationBuild")) {
            Log.e("sdadsa", "chushihua ------开启通知栏")
            val context = activity.context
            // A fresh intent that is never stored in launchIntent, so the stop branch does not
            // stop a service started here unless send had already set the field.
            val serviceIntent = Intent(context, NotificationUtil::class.java)
            if (SDK_INT >= Build.VERSION_CODES.O) {
                activity.context.startForegroundService(serviceIntent)
            } else {
                activity.context.startService(serviceIntent)
            }
            result.success(null)
        } else if (methodCall.method.contentEquals("NotificationBuildStop")) {
            Log.e("sdadsa", "chushihua ------关闭通知栏")
            val context = activity.context
            // This stops the service by component without touching launchIntent. If send had set
            // the field, later sends skip starting the service until TrafficStopSdk clears it.
            val serviceIntent = Intent(context, NotificationUtil::class.java)
            if (SDK_INT >= Build.VERSION_CODES.O) {
                activity.context.stopService(serviceIntent)
            } else {
                activity.context.stopService(serviceIntent)
            }
            result.success(null)
        } else if (methodCall.method.contentEquals("sendToBackground")) {
            // Passing true moves the whole task to the back even when this activity is not the
            // root of the task.
            activity.moveTaskToBack(true)
            result.success(null)
        } else if (methodCall.method.contentEquals("requestStorage")) {
            // The brand is upper-cased in the default locale, then compared exactly against each
            // branch's text. For example, a brand reported as "Acme" becomes "ACME" and falls
            // through to the last branch.
            val phoneType = java.lang.String.valueOf(Build.BRAND).uppercase(Locale.getDefault())
            if (phoneType.equals("HUAWEI")) {
                try {
                    val intent = Intent()
                    // A new-task flag is set so the settings screen starts in a task of its own.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("packageName", activity.appPackage)
                    // An explicit component. If the device has no such activity, startActivity
                    // throws, and the catch falls back to the activity's general app-settings
                    // screen.
                    intent.component = ComponentName("com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("123", "华为出错")
                    activity.openAppSettings()
                }
            } else if (phoneType.equals("OPPO")) {
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The extra carries activity.appPackage, while one branch below uses
                    // activity.packageName.
                    intent.putExtra("packageName", activity.appPackage)
                    intent.component = ComponentName("com.color.safecenter",
                        "com.color.safecenter.permission.PermissionManagerActivity")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("123", "oppo出错")
                    activity.openAppSettings()
                }
            } else if (phoneType.equals("MEIZU")) {
                try {
                    // This branch goes straight to app settings, and its catch tries the same call
                    // once more.
                    activity.openAppSettings()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("123", "meizu出错")
                    activity.openAppSettings()
                }
            } else if (phoneType.equals("VIVO")) {
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("packageName", activity.appPackage)
                    intent.component = ComponentName("com.vivo.systemmanager",
                        "com.vivo.permissionmanager.ui.MainActivity")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("123", "vivo出错")
                    activity.openAppSettings()
                }
            } else if (phoneType.equals("XIAOMI")) {
                try {
                    // Two editor activities of the same package are tried in turn, and app
                    // settings opens only if both fail to start.
                    val localIntent1 = Intent("miui.intent.action.APP_PERM_EDITOR")
                    localIntent1.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                    // This branch passes activity.packageName under "extra_pkgname", not the
                    // appPackage value the other branches use.
                    localIntent1.putExtra("extra_pkgname", activity.packageName)
                    activity.startActivity(localIntent1)
                } catch (e: Exception) {
                    try {
                        val localIntent2 = Intent("miui.intent.action.APP_PERM_EDITOR")
                        localIntent2.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
                        localIntent2.putExtra("extra_pkgname", activity.packageName)
                        activity.startActivity(localIntent2)
                    } catch (e1: Exception) {
                        activity.openAppSettings()
                        Log.e("123", "xiaomi出错")
                    }
                }
            } else if (phoneType.equals("HONOR")) {
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("packageName", activity.appPackage)
                    intent.component = ComponentName("com.honor.systemmanager",
                        "com.honor.permissionmanager.ui.MainActivity")
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("123", "荣耀出错")
                    activity.openAppSettings()
                }
            } else {
                try {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("packageName", activity.appPackage)
                    // The component is derived from the brand. For example, "ACME" becomes "acme",
                    // giving package com.acme.systemmanager and activity
                    // com.acme.permissionmanager.ui.MainActivity. A missing package falls through
                    // to app settings.
                    val brand = phoneType.lowercase(Locale.getDefault())
                    val managerPackage = "com.$brand.systemmanager"
                    val permissionActivity = "com.$brand.permissionmanager.ui.MainActivity"
                    intent.component = ComponentName(managerPackage, permissionActivity)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("123", "其他出错")
                    activity.openAppSettings()
                }
            }
            // The reply is a null success whichever screen opened, so Dart cannot tell whether the
            // permission screen or the fallback was shown.
            result.success(null)
        } else if (methodCall.method.contentEquals("requestLoction")) {
            // This opens the system location-source settings. It does not request a runtime
            // permission; the reply is a null success.
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // A new-task flag is set so the settings screen starts in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            result.success(null)
        } else {
            // Any name not matched above, including a different spelling or case of a known name,
            // gets notImplemented.
            result.notImplemented()
        }
    }
}
