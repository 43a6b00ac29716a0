/*
 * Reads the decess value of each RouteSearchV2.TransCost in a batch and returns all values in one
 * list. Each argument element is a map holding the target under "__this__". The reply has the same
 * length and order as the input.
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
 * 对应 TransCost 的 decess 获取接口
 */
public
final class TransCostGetDecessHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final TransCostGetDecessHandler INSTANCE = new TransCostGetDecessHandler();

	/**
	 * 获取 decess
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		// There is one iteration per map. For example, three maps give a three-element reply,
		// unless one of them fails.
		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			RouteSearchV2.TransCost cost = (RouteSearchV2.TransCost) map.get("__this__");

			Float decess;
			try {
				decess = cost.getDecess();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// The first failure ends the batch with an error reply, and values already read
				// are not sent.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(decess);
		}

		result.success(list);
	}
}
