/*
 * Sets the language of each PoiSearch in a batch from the "var1" string of every argument map. It
 * replies with a list holding one null per element.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.poisearch.PoiSearch;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 语言环境设置 类型的接口
 */
public
final class PoiSearchSetLanguageHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final PoiSearchSetLanguageHandler INSTANCE = new PoiSearchSetLanguageHandler();

	/**
	 * 语言环境设置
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
			// A non-string "var1" fails in this cast, which sits outside the try, so handle throws
			// instead of replying with an error.
			String language = (String) map.get("var1");
			PoiSearch search = (PoiSearch) map.get("__this__");
			try {
				search.setLanguage(language);
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// Searches earlier in the list already carry the new language when a later one
				// fails, and they are not reset.
				result.error(error.getMessage(), null, null);
				return;
			}
			// Adding null keeps the reply list the same length as the input.
			list.add(null);
		}

		result.success(list);
	}
}
