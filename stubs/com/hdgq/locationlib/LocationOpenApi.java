// Stand-in for the national freight platform's location SDK: the real one reports to the platform's
// servers, which can't be had here. It answers each call from its input and its own state: the
// application it was initialised for, authorised with non-empty credentials for the app's package
// in the "debug" or "release" environment, and each shipping note started, paused or stopped by its
// number. Results reach the listener at once, success or failure with a code and a message.
package com.hdgq.locationlib;

import android.app.Application;
import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LocationOpenApi {
    private static final String STARTED = "started";
    private static final String PAUSED = "paused";
    private static final String STOPPED = "stopped";

    private static Application application;
    private static String environment;
    private static final Map<String, String> noteStates = new HashMap<>();

    private LocationOpenApi() {
    }

    /** Starts a new session for the application: nothing authorised, no notes. */
    public static void init(Application app) {
        application = app;
        environment = null;
        noteStates.clear();
    }

    public static void auth(Context context, String packageName, String appSecret, String appId, String env,
            OnResultListener listener) {
        if (application == null || context.getApplicationContext() != application) {
            listener.onFailure("1001", "SDK not initialised for " + context.getPackageName());
        } else if (isEmpty(packageName) || isEmpty(appSecret) || isEmpty(appId)) {
            listener.onFailure("1002", "credentials missing: packageName=" + packageName + ", appId=" + appId);
        } else if (!packageName.equals(context.getPackageName())) {
            listener.onFailure("1003", "package " + packageName + " is not this app's (" + context.getPackageName() + ")");
        } else if (!"debug".equals(env) && !"release".equals(env)) {
            listener.onFailure("1004", "unknown environment " + env);
        } else {
            environment = env;
            listener.onSuccess(Collections.emptyList());
        }
    }

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] notes, OnResultListener listener) {
        move(context, notes, listener, STARTED, (String) null);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] notes, OnResultListener listener) {
        move(context, notes, listener, STARTED, STARTED);
    }

    public static void pause(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] notes, OnResultListener listener) {
        move(context, notes, listener, PAUSED, STARTED);
    }

    public static void restart(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] notes, OnResultListener listener) {
        move(context, notes, listener, STARTED, PAUSED);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
            ShippingNoteInfo[] notes, OnResultListener listener) {
        move(context, notes, listener, STOPPED, STARTED, PAUSED);
    }

    /** Moves every note to state `to` when each one is in one of the states `from` (null: never started). */
    private static void move(Context context, ShippingNoteInfo[] notes, OnResultListener listener, String to,
            String... from) {
        if (environment == null || context.getApplicationContext() != application) {
            listener.onFailure("2001", "not authorised: call auth first");
            return;
        }
        if (notes == null || notes.length == 0) {
            listener.onFailure("2002", "no shipping notes");
            return;
        }
        for (ShippingNoteInfo note : notes) {
            String number = note == null ? null : note.getShippingNoteNumber();
            if (isEmpty(number)) {
                listener.onFailure("2002", "a shipping note has no number");
                return;
            }
            String state = noteStates.get(number);
            if (!Arrays.asList(from).contains(state)) {
                listener.onFailure("2003", "shipping note " + number + " is " + (state == null ? "not started" : state));
                return;
            }
        }
        for (ShippingNoteInfo note : notes) {
            noteStates.put(note.getShippingNoteNumber(), to);
        }
        listener.onSuccess(Arrays.asList(notes));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
