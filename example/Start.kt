// The start: MainActivity launched by Robolectric, the Dart side played from a calls file, one call a
// line: channel, method, JSON arguments (blank lines and lines starting with # are skipped). It prints
// each reply, each call that native code sends to Dart, and the activities and services started.
package example

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.quasanix.jiyundrive.MainActivity
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import kotlin.system.exitProcess

/**
 * Takes the calls file path as the first argument; the path travels as a system property because
 * JUnit builds the test class itself and passes it no arguments.
 */
fun main(args: Array<String>) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    System.setProperty("calls", args[0])
    val result = JUnitCore.runClasses(Session::class.java)
    // Prints each failure's trace, then exits 0 only if the run had no failures.
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/**
 * Turns parsed org.json values into Kotlin maps, lists and null for the channel codec, recursing
 * through nesting: {"a":[1,null]} becomes mapOf("a" to listOf(1, null)).
 */
fun fromJson(value: Any?): Any? = when (value) {
    is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
    is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
    JSONObject.NULL -> null
    else -> value
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class Session {
    @Test
    fun play() {
        // setup() takes the activity through create, start and resume, so the plugins and the
        // traffic channel are registered before the first call.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dart = activity.flutterEngine.dartExecutor
        val app = shadowOf(activity.application)
        val services = HashMap<String, org.robolectric.android.controller.ServiceController<out android.app.Service>>()
        for (line in File(System.getProperty("calls")).readLines().map { it.trim() }) {
            if (line.isEmpty() || line.startsWith("#")) continue
            // Splitting into at most three parts keeps spaces inside the JSON: "traffic
            // TrafficAuthSDK true" sends true to method TrafficAuthSDK on channel "traffic", and a
            // two-part line sends null.
            val parts = line.split(Regex("\\s+"), 3)
            val arguments = if (parts.size > 2) fromJson(JSONTokener(parts[2]).nextValue()) else null
            println("> $line")
            // Calls to Dart recorded before this step are skipped when printing.
            val seen = dart.sent.size
            val reply = dart.invokeMethod(parts[0], parts[1], arguments)
            // Runs the work queued on the main looper during the call before anything is printed.
            shadowOf(Looper.getMainLooper()).idle()
            println("  reply: $reply")
            dart.sent.drop(seen).forEach { println("  to Dart: $it") }
            // Each read removes one recorded intent and null ends the sequence, so each start
            // prints once.
            generateSequence { app.nextStartedActivity }.forEach { println("  activity started: $it") }
            generateSequence { app.nextStartedService }.forEach {
                println("  service started: $it")
                val name = it.component!!.className
                // Each service is built and created once per class name; a repeated start of a
                // running service only prints.
                services.getOrPut(name) { Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service::class.java), it).create() }
            }
            generateSequence { app.nextStoppedService }.forEach {
                println("  service stopped: $it")
                // A stopped service is destroyed and forgotten, so a later start creates it anew.
                services.remove(it.component!!.className)?.destroy()
            }
        }
        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(notifications).allNotifications.forEach { println("notification showing: ${it.extras.getString("android.title")}") }
    }
}
