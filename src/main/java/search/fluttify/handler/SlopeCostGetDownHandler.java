/*
 * Reads the down value of each RouteSearchV2.SlopeCost in a batch and replies with those values as
 * a list in input order. Each argument element is a map with the target under "__this__".
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.route.RouteSearchV2;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 下坡成本 类型的接口
 */
public
final class SlopeCostGetDownHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final SlopeCostGetDownHandler INSTANCE = new SlopeCostGetDownHandler();

	/**
	 * 下坡成本
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		// The loop makes one getter call per element. An empty argument list replies with an empty
		// list.
		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			RouteSearchV2.SlopeCost cost = (RouteSearchV2.SlopeCost) map.get("__this__");

			Float down;
			try {
				down = cost.getDown();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// The first element that fails, including one with no "__this__" entry, replaces
				// the whole reply with an error coded by the exception message.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(down);
		}

		result.success(list);
	}
}
