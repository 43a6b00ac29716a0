/*
 * Reads the province name of each LocalWeatherForecast in a batch and replies with the names in
 * one list. Every element of the argument list is a map whose "__this__" entry holds the forecast.
 * The names keep the input order.
 */
package search.fluttify.handler;

import android.util.Log;

import com.amap.api.services.weather.LocalWeatherForecast;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 对应 省份名称 类型的接口
 */
public
final class WeatherForecastProvinceHandler implements AmapSearchFluttifyPlugin.Handler {
	public static final WeatherForecastProvinceHandler INSTANCE = new WeatherForecastProvinceHandler();

	/**
	 * 省份名称
	 *
	 * @param arguments 参数列表
	 * @param result    返回结果
	 */
	@Override
	public final void handle(Object arguments, MethodChannel.Result result) {
		ArrayList list = new ArrayList();
		int i = 0;

		// The size is read once before the loop. An empty argument list produces a success reply
		// with an empty list.
		for (int size = ((List) arguments).size(); i < size; ++i) {
			Map map = (Map) ((List) arguments).get(i);
			LocalWeatherForecast forecast = (LocalWeatherForecast) map.get("__this__");

			String province;
			try {
				province = forecast.getProvince();
			} catch (Throwable error) {
				error.printStackTrace();
				if (FoundationFluttifyPluginKt.traceEnabled) {
					Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
				}

				// A failing getter or a missing forecast sends an error coded by the exception
				// message, and the names gathered so far are discarded.
				result.error(error.getMessage(), null, null);
				return;
			}

			list.add(province);
		}

		result.success(list);
	}
}
