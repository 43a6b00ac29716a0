/*
 * Reads the start position of each RoutePlanResult in a batch and replies with the LatLonPoint
 * objects in the same order as the argument list. Every element is a map whose "__this__" entry
 * holds the target.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RoutePlanResult;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 起点位置 类型的接口
 */
public
final class RoutePlanResultStartPosHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final RoutePlanResultStartPosHandler INSTANCE = new RoutePlanResultStartPosHandler();

	/**
	 * 起点位置
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		// For example, with two maps in, the reply has two points: index 0 from the first map and
		// index 1 from the second.
		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			RoutePlanResult planResult = (RoutePlanResult) map.get("__this__");

			LatLonPoint startPos;
			try {
				startPos = planResult.getStartPos();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// A single failing element turns the whole reply into an error, and any points
				// already read are discarded.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(startPos);
		}

		result.success(list);
	}
}
