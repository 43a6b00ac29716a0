/*
 * Drives TrafficMethodCallHandler through the "traffic" channel of a Robolectric-built
 * MainActivity as Dart would. It then checks the activity's fields, the reports sent back to Dart,
 * and the activities and services started or stopped. JUnit builds a new test instance per test,
 * so each test gets its own activity through the property initializers. The direct reply to a
 * known method is checked on every call, while the SDK's outcome arrives separately as a report
 * call to Dart, read from the executor's sent list. Auth has to come first: a start before it is
 * refused with code 2001.
 */
package app.traffic

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import com.quasanix.jiyundrive.MainActivity
import com.quasanix.jiyundrive.R
import com.quasanix.jiyundrive.view.NotificationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class TrafficMethodCallHandlerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val dart = activity.flutterEngine.dartExecutor
    private val app = shadowOf(activity.application)

    /** A Dart-side call on the traffic channel; every known method answers with a success. */
    private fun call(method: String, arguments: Any? = null) =
        dart.invokeMethod("traffic", method, arguments).also { assertEquals("success", it.kind) }

    /**
     * Extra pairs are added after the base fields, so one with the same key replaces its base
     * value.
     */
    private fun note(number: String, vararg more: Pair<String, Any>) =
        mapOf("shippingNoteNumber" to number, "serialNumber" to "S1", "driverName" to "张三", "vehicleNumber" to "京A12345",
            "remark" to "D7", "isDebug" to "true") + more

    /** The last report that reached Dart for method, as a map. */
    private fun report(method: String): Map<*, *> {
        val sent = dart.sent.last()
        assertEquals(method, sent.call.method)
        return sent.call.arguments as Map<*, *>
    }

    /**
     * Drains the recorded starts, so a later call sees only newer ones.
     */
    private fun startedServices() = generateSequence { app.nextStartedService }.toList()

    @Test
    fun authChoosesCredentialsByModeAndReportsToDart() {
        // The mode is sent as a boolean here and as the text "true" in the start test.
        call("TrafficAuthSDK", true)
        assertEquals(activity.getString(R.string.app_id_debug), activity.appId)
        assertEquals(true, report("TrafficAuthSDK")["success"])
        call("TrafficAuthSDK", false)
        assertEquals(activity.getString(R.string.app_id_release), activity.appId)
        assertEquals(activity.getString(R.string.app_secret_release), activity.appSecret)
        assertEquals(true, report("TrafficAuthSDK")["success"])
    }

    @Test
    fun startBuildsTheNoteFromTheCallAndReportsItsNumber() {
        call("TrafficAuthSDK", "true")
        // Coordinates arrive as text and come out as doubles, "116.4" as 116.4; the note's
        // "remark" ends up as the activity's driverId.
        call("TrafficStartSdk", note("A1", "startLongitude" to "116.4", "startLatitude" to "39.9", "endLongitude" to "121.47",
            "endLatitude" to "31.23", "startCountrySubdivisionCode" to "110101", "endCountrySubdivisionCode" to "310101",
            "startLocationText" to "北京", "endLocationText" to "上海"))
        val sent = activity.noteArray[0]!!
        assertEquals(listOf(116.4, 39.9, 121.47, 31.23), listOf(sent.startLongitude, sent.startLatitude, sent.endLongitude, sent.endLatitude))
        assertEquals(listOf("110101", "310101", "S1", "北京", "上海", "张三", "京A12345"),
            listOf(sent.startCountrySubdivisionCode, sent.endCountrySubdivisionCode, sent.serialNumber, sent.startLocationText,
                sent.endLocationText, sent.driverName, sent.vehicleNumber))
        assertEquals("D7", activity.driverId)
        assertEquals(mapOf("success" to true, "code" to "0", "message" to "success", "shippingNoteNumber" to "A1"), report("TrafficStartSdk"))
    }

    @Test
    fun emptyOrMissingCoordinatesAreLeftUnset() {
        call("TrafficAuthSDK", true)
        // An empty or "null" coordinate stays null, as does one not sent, while a location text
        // not sent comes out as the text "null".
        call("TrafficStartSdk", note("A1", "startLongitude" to "", "startLatitude" to "null"))
        val sent = activity.noteArray[0]!!
        assertNull(sent.startLongitude)
        assertNull(sent.startLatitude)
        assertNull(sent.endLongitude)
        assertEquals("null", sent.startLocationText)
        assertEquals(true, report("TrafficStartSdk")["success"])
    }

    @Test
    fun sendGivesOneNotePerNumberAndStartsTheServiceOnceUntilStop() {
        call("TrafficAuthSDK", true)
        call("TrafficStartSdk", note("A1"))
        call("TrafficStartSdk", note("B2"))
        // One comma-separated call covers both notes, and the report joins their numbers again.
        call("TrafficSendSdk", note("A1,B2"))
        assertEquals(mapOf("success" to true, "code" to "0", "message" to "success", "shippingNoteNumber" to "A1,B2"), report("TrafficSendSdk"))
        call("TrafficSendSdk", note("A1"))
        assertEquals("A1", report("TrafficSendSdk")["shippingNoteNumber"])
        // Two sends started NotificationUtil once.
        assertEquals(listOf(NotificationUtil::class.java.name), startedServices().map { it.component!!.className })

        call("TrafficStopSdk", note("A1"))
        assertEquals(true, report("TrafficStopSdk")["success"])
        // Stop stops the service, so the next send after a new start starts it again, exactly
        // once.
        assertEquals(NotificationUtil::class.java.name, app.nextStoppedService.component!!.className)
        call("TrafficStartSdk", note("C3"))
        call("TrafficSendSdk", note("C3"))
        assertEquals(1, startedServices().size)
    }

    @Test
    fun pauseAndRestartFollowTheNoteState() {
        call("TrafficAuthSDK", true)
        call("TrafficStartSdk", note("A1"))
        call("TrafficPauseSdk", note("A1"))
        assertEquals(true, report("TrafficPauseSdk")["success"])
        // A paused note refuses send with code 2003 until it is restarted; a second restart is
        // refused with the same code.
        call("TrafficSendSdk", note("A1"))
        assertEquals("2003", report("TrafficSendSdk")["code"])
        call("TrafficRestartSdk", note("A1"))
        assertEquals(true, report("TrafficRestartSdk")["success"])
        call("TrafficRestartSdk", note("A1"))
        assertEquals(mapOf("success" to false, "code" to "2003", "message" to "shipping note A1 is started"), report("TrafficRestartSdk"))
    }

    @Test
    fun platformRefusalsReachDart() {
        // There is no auth yet in this test, so start is refused, and the refusal still carries
        // the note number.
        call("TrafficStartSdk", note("A1"))
        assertEquals(mapOf("success" to false, "code" to "2001", "message" to "not authorised: call auth first", "shippingNoteNumber" to "A1"),
            report("TrafficStartSdk"))
        call("TrafficAuthSDK", true)
        // Stopping a note that was never started fails and stops no service.
        call("TrafficStopSdk", note("Z9"))
        assertEquals("shipping note Z9 is not started", report("TrafficStopSdk")["message"])
        assertNull(app.nextStoppedService)
    }

    @Test
    fun notificationServiceStartsWithItsOngoingNotificationAndStops() {
        call("NotificationBuild")
        val intent = app.nextStartedService
        assertEquals(NotificationUtil::class.java.name, intent.component!!.className)
        // Creating the service puts it in the foreground with an ongoing notification carrying the
        // app logo and a title.
        val service = Robolectric.buildService(NotificationUtil::class.java, intent).create()
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(R.mipmap.logo, notification.smallIcon.resId)
        assertEquals("示例货运", notification.extras.getString("android.title"))
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)

        call("NotificationBuildStop")
        assertEquals(NotificationUtil::class.java.name, app.nextStoppedService.component!!.className)
        // Once stopped and destroyed, the service leaves no notification posted.
        service.destroy()
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun sendToBackgroundMovesTheTaskBackAndAnswersNull() {
        val reply = call("sendToBackground")
        assertEquals("success", reply.kind)
        assertNull(reply.value)
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun requestStorageOpensTheBrandScreenElseTheAppSettings() {
        val settings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        // The settings intent gets an activity to resolve to, because checkActivities(true) makes
        // starting an intent that no activity handles throw.
        shadowOf(activity.packageManager).addResolveInfoForIntent(settings,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" } })
        val huawei = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(huawei)
        app.checkActivities(true)

        // For this brand, the vendor permission screen registered above starts with the app's
        // package as an extra; for any other brand, the app details settings open instead.
        ShadowBuild.setBrand("huawei")
        call("requestStorage")
        val vendor = app.nextStartedActivity
        assertEquals(huawei, vendor.component)
        assertEquals(activity.packageName, vendor.getStringExtra("packageName"))

        ShadowBuild.setBrand("acme")
        call("requestStorage")
        val fallback = app.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, fallback.action)
        assertEquals("package:" + activity.packageName, fallback.dataString)
    }

    @Test
    fun requestLoctionOpensTheLocationSourceSettings() {
        // The method name is matched as spelled: "requestLoction".
        call("requestLoction")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, app.nextStartedActivity.action)
    }

    @Test
    fun anUnknownMethodIsNotImplemented() {
        // Called directly rather than through call(), which would fail on any reply other than
        // success.
        assertEquals("not implemented", dart.invokeMethod("traffic", "TrafficFooSdk", null).kind)
    }
}
