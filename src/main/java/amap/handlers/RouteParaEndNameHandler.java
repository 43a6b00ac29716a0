/*
 * Sets the end name on each RoutePara in a batch, taking the RoutePara from __this__ and the name
 * from var1 of each map, and replies with one null per map.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 设置终点名称
 */
public final class RouteParaEndNameHandler implements AmapMapFluttifyPlugin.Handler {
  public static final RouteParaEndNameHandler instance = new RouteParaEndNameHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      // A missing var1 gives a null name, which is passed to setEndName as is.
      String endName = ((String) args.get("var1"));
      com.amap.api.maps.model.RoutePara __this__ = ((com.amap.api.maps.model.RoutePara) args.get("__this__"));
      try {
        __this__.setEndName(endName);
        results.add(null);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        // Earlier RouteParas keep their new names when a later one fails.
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    result.success(results);
  }
}
