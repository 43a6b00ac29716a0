/*
 * Reads the distance of one DrivePlanStep, found under "__this__" in a single argument map, and
 * sends it back as the bare value.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.route.DrivePlanStep;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 路段距离 类型的接口
 */
public final class DrivePlanStepDistanceHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final DrivePlanStepDistanceHandler INSTANCE = new DrivePlanStepDistanceHandler();

	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		DrivePlanStep step = (DrivePlanStep) ((Map) arguments).get("__this__");
		if (FoundationFluttifyPluginKt.traceEnabled) {
			Log.d("fluttify-java", "fluttify-java: com.amap.api.services.route.DrivePlanStep@" + step + "::getDistance()");
		}

		// The variable is declared before the try so the catch can return early. The success reply
		// below is reached only when the getter completes.
		Float distance;
		try {
			distance = step.getDistance();
		} catch (Throwable error) {
			error.printStackTrace();
			if (FoundationFluttifyPluginKt.traceEnabled) {
				Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
			}

			// The handler replies once and then returns, because a channel result takes a single
			// reply.
			result.error(error.getMessage(), null, null);
			return;
		}

		result.success(distance);
	}
}
