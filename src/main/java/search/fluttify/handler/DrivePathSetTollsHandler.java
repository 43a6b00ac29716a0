/*
 * Sets the tolls on one DrivePath from the "var1" number in a single argument map. It replies with
 * null once the setter returns.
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
final class DrivePathSetTollsHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final DrivePathSetTollsHandler INSTANCE = new DrivePathSetTollsHandler();

	/**
	 * 算路结果对应的过路费
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		Map map = (Map) arguments;
		// The value is taken as a Number so either an Integer or a Double from the channel fits.
		// For example, floatValue turns Integer 3 into 3.0f and Double 12.5 into 12.5f.
		Number tolls = (Number) map.get("var1");
		DrivePath path = (DrivePath) map.get("__this__");
		if (FoundationFluttifyPluginKt.traceEnabled) {
			Log.d("fluttify-java", "fluttify-java: com.amap.api.services.route.DrivePath@" + path + "::setTolls(" + tolls + ")");
		}

		try {
			// A missing "var1" or "__this__" fails here with a NullPointerException inside the
			// try, and the handler reports it as an error reply.
			path.setTolls(tolls.floatValue());
		} catch (Throwable error) {
			error.printStackTrace();
			if (FoundationFluttifyPluginKt.traceEnabled) {
				Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
			}

			result.error(error.getMessage(), null, null);
			return;
		}

		result.success(null);
	}
}
