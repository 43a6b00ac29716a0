/*
 * Reads the road name of one DriveStep from a single argument map and replies with that string.
 * Trace output goes through LogMessageBuilder rather than calling Log.d directly.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.route.DriveStep;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

import app.logging.LogMessageBuilder;

/**
 * 对应 路段的道路名称 类型的接口
 */
public final class DriveStepRoadHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final DriveStepRoadHandler INSTANCE = new DriveStepRoadHandler();

	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		DriveStep step = (DriveStep) ((Map) arguments).get("__this__");
		if (FoundationFluttifyPluginKt.traceEnabled) {
			// The message parts and the tag are passed separately, and the step object itself is
			// handed over rather than its string form.
			LogMessageBuilder.logDriveStep("fluttify-java: com.amap.api.services.route.DriveStep@", step, "::getRoad()", "fluttify-java");
		}

		String road;
		try {
			road = step.getRoad();
		} catch (Throwable error) {
			error.printStackTrace();
			if (FoundationFluttifyPluginKt.traceEnabled) {
				Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
			}

			// A failing getter, including a null "__this__" entry, produces an error reply coded
			// by the exception message, and no value is sent.
			result.error(error.getMessage(), null, null);
			return;
		}

		result.success(road);
	}
}
