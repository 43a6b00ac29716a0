/*
 * Sets the search city code of one SearchCity from the "var1" string in a single argument map and
 * replies with null. The call is logged when tracing is on.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.route.SearchCity;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 城市编码 类型的接口
 */
public
final class SearchCitySetCodeHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final SearchCitySetCodeHandler INSTANCE = new SearchCitySetCodeHandler();

	/**
	 * 城市编码
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		Map map = (Map) arguments;
		// This cast is outside the try, so a non-string value throws out of handle. A missing
		// value reaches the setter as null.
		String code = (String) map.get("var1");
		SearchCity city = (SearchCity) map.get("__this__");
		if (FoundationFluttifyPluginKt.traceEnabled) {
			Log.d("fluttify-java", "fluttify-java: com.amap.api.services.route.SearchCity@" + city + "::setSearchCitycode(" + code + ")");
		}

		try {
			city.setSearchCitycode(code);
		} catch (Throwable error) {
			error.printStackTrace();
			if (FoundationFluttifyPluginKt.traceEnabled) {
				Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
			}

			result.error(error.getMessage(), null, null);
			// The return keeps the success reply below from being sent after the error reply.
			return;
		}

		result.success(null);
	}
}
