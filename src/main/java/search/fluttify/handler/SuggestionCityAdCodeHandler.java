/*
 * Reads the adCode of each SuggestionCity in a batch and replies with the strings in one list.
 * Each element of the argument list is a map whose "__this__" entry holds the city. Reply index n
 * matches input index n.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.core.SuggestionCity;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 城市adcode类型的接口
 */
public
final class SuggestionCityAdCodeHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final SuggestionCityAdCodeHandler INSTANCE = new SuggestionCityAdCodeHandler();

	/**
	 * 城市adcode
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		// The list is walked from the first element to the last, with the size fixed at the start.
		// An empty input gives an empty reply.
		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			SuggestionCity city = (SuggestionCity) map.get("__this__");

			String adCode;
			try {
				adCode = city.getAdCode();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// Any failure, such as a null city, stops the loop and sends only an error, coded
				// by the exception message.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(adCode);
		}

		result.success(list);
	}
}
