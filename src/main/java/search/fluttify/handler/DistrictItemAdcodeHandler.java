/*
 * Reads the adcode of each DistrictItem in a batch and sends all of them back to Flutter in one
 * list. Each element of the argument list is a map whose "__this__" entry holds the target object.
 * The reply keeps the input order, so index n of the reply belongs to element n.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.district.DistrictItem;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 行政区域编码 类型的接口
 */
public
final class DistrictItemAdcodeHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final DistrictItemAdcodeHandler INSTANCE = new DistrictItemAdcodeHandler();

	/**
	 * 行政区域编码
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		// The size is read once before the loop. An empty argument list goes straight to a success
		// reply with an empty list.
		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			DistrictItem item = (DistrictItem) map.get("__this__");

			String adcode;
			try {
				adcode = item.getAdcode();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// The first failure ends the whole batch with an error reply, and that includes a
				// null "__this__" entry. The error code is the exception message, and adcodes
				// already gathered are dropped.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(adcode);
		}

		result.success(list);
	}
}
