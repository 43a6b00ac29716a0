/*
 * Sets a keyword string on each DistrictSearchQuery in a batch. For every map in the argument
 * list, the query comes from "__this__" and the value from "var1". The reply holds one null per
 * element, so its length matches the input.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.district.DistrictSearchQuery;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 关键字 类型的接口
 */
public
final class DistrictQuerySetKeywordsHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final DistrictQuerySetKeywordsHandler INSTANCE = new DistrictQuerySetKeywordsHandler();

	/**
	 * 关键字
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
			// This cast runs outside the try, so a non-string "var1" throws out of handle instead
			// of producing an error reply. A missing "var1" passes null to the setter.
			String keywords = (String) map.get("var1");
			DistrictSearchQuery query = (DistrictSearchQuery) map.get("__this__");
			try {
				query.setKeywords(keywords);
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// Queries updated before the failing one keep their new keywords; nothing is
				// undone.
				result.error(error.getMessage(), null, null);
				return;
			}
			list.add(null);
		}

		result.success(list);
	}
}
