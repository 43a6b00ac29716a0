/*
 * Returns the tolls of one DrivePath to Flutter. The argument is a single map, not a list, and the
 * reply is the bare value rather than a list.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.route.DrivePath;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 算路结果对应的过路费 类型的接口
 */
public
final class DrivePathGetTollsHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final DrivePathGetTollsHandler INSTANCE = new DrivePathGetTollsHandler();

	/**
	 * 算路结果对应的过路费
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		DrivePath path = (DrivePath) ((Map) arguments).get("__this__");
		if (FoundationFluttifyPluginKt.traceEnabled) {
			// String concatenation turns a missing path into the text "null", so this trace line
			// is written even when the getter below then fails.
			Log.d("fluttify-java", "fluttify-java: com.amap.api.services.route.DrivePath@" + path + "::getTolls()");
		}

		Float tolls;
		try {
			tolls = path.getTolls();
		} catch (Throwable error) {
			error.printStackTrace();
			if (FoundationFluttifyPluginKt.traceEnabled) {
				Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
			}

			// The exception message becomes the error code, and the details and extra data are
			// left null.
			result.error(error.getMessage(), null, null);
			return;
		}

		result.success(tolls);
	}
}
