/*
 * Runs searchRoutePOI on each RoutePOISearch in a batch, in list order, and replies with the list
 * of RoutePOISearchResult objects. Each call returns before the next one starts, and the handler
 * replies only after the last one.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 路线搜索周边 类型的接口
 */
public
final class RoutePoiSearchHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final RoutePoiSearchHandler INSTANCE = new RoutePoiSearchHandler();

	/**
	 * 路线搜索周边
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
			RoutePOISearch search = (RoutePOISearch) map.get("__this__");

			RoutePOISearchResult searchRoutePOI;
			try {
				// Any Throwable from the search is caught here. A failure in one element therefore
				// stops the searches for every element after it.
				searchRoutePOI = search.searchRoutePOI();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// Results from searches that already completed are dropped; the caller receives
				// only the error, coded by the exception message.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(searchRoutePOI);
		}

		result.success(list);
	}
}
