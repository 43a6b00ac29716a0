/*
 * Collects the start point of each RouteSearch.FromAndTo in a batch and returns the LatLonPoint
 * objects in input order. Each argument element is a map holding the target under "__this__". The
 * points go into the reply list unchanged, with no conversion here.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 起点 类型的接口
 */
public
final class FromAndToFromHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final FromAndToFromHandler INSTANCE = new FromAndToFromHandler();

	/**
	 * 起点
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		// The size is read once before the loop, and an empty argument list yields an empty
		// success list.
		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			RouteSearch.FromAndTo fromAndTo = (RouteSearch.FromAndTo) map.get("__this__");

			LatLonPoint from;
			try {
				from = fromAndTo.getFrom();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// The first failing element ends the batch with an error reply; no partial list is
				// sent.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(from);
		}

		result.success(list);
	}
}
