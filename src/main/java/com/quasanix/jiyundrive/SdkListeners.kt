/*
 * Turns SDK result callbacks into calls on the activity's traffic channel, with one subclass per
 * SDK call, each fixing the method name that Dart receives. A success reports code "0" and message
 * "success"; a failure passes the SDK's code and message through, null included. Start and send
 * also add the shipping note numbers through notes().
 */
package com.quasanix.jiyundrive

import android.util.Log
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener

/**
 * Reports an SDK call's outcome to Dart on the traffic channel, under the name of the call it
 * answers, with success, code and message.
 */
open class SdkResultListener(val activity: MainActivity, private val method: String) : OnResultListener {
    open fun notes(): Map<String, Any?> = emptyMap()

    override fun onSuccess(list: List<ShippingNoteInfo>?) {
        report(true, "0", "success")
    }

    override fun onFailure(errorCode: String?, errorMsg: String?) {
        report(false, errorCode, errorMsg)
    }

    private fun report(success: Boolean, code: String?, message: String?) {
        Log.e("sdadsa", "$method ------ $success $code $message")
        // notes() is added last, so its keys would replace the base three; a start for A1 sends
        // {success=true, code="0", message="success", shippingNoteNumber="A1"}.
        activity.channel.invokeMethod(method, mapOf("success" to success, "code" to code, "message" to message) + notes())
    }
}

class AuthSdkListener(activity: MainActivity) : SdkResultListener(activity, "TrafficAuthSDK")

class StartSdkListener(activity: MainActivity, val note: ShippingNoteInfo) : SdkResultListener(activity, "TrafficStartSdk") {
    override fun notes() = mapOf("shippingNoteNumber" to note.shippingNoteNumber)
}

class SendSdkListener(activity: MainActivity, val list: List<ShippingNoteInfo>) : SdkResultListener(activity, "TrafficSendSdk") {
    /**
     * Numbers are joined by commas and a null becomes empty: A1 and B2 give "A1,B2".
     */
    override fun notes() = mapOf("shippingNoteNumber" to list.joinToString(",") { it.shippingNoteNumber ?: "" })
}

class StopSdkListener(activity: MainActivity) : SdkResultListener(activity, "TrafficStopSdk")

class RestartSdkListener(activity: MainActivity) : SdkResultListener(activity, "TrafficRestartSdk")

class PauseSdkListener(activity: MainActivity) : SdkResultListener(activity, "TrafficPauseSdk")
