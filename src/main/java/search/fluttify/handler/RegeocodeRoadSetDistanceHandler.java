/*
 * Sets the distance on each RegeocodeRoad in a batch, pairing the "__this__" target with the
 * "var1" number from the same map. It replies with one null per element.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.geocoder.RegeocodeRoad;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 道路的距离 类型的接口
 */
public
final class RegeocodeRoadSetDistanceHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final RegeocodeRoadSetDistanceHandler INSTANCE = new RegeocodeRoadSetDistanceHandler();

	/**
	 * 道路的距离
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			// A Number covers both an Integer and a Double from the channel, and floatValue
			// narrows either one. For example, Double 150.7 is stored as 150.7f and Integer 200 as
			// 200.0f.
			Number distance = (Number) map.get("var1");
			RegeocodeRoad road = (RegeocodeRoad) map.get("__this__");
			try {
				road.setDistance(distance.floatValue());
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// Roads set before the failure stay changed, and the partial null list is dropped.
				result.error(error.getMessage(), null, null);
				return;
			}
			list.add(null);
		}

		result.success(list);
	}
}
