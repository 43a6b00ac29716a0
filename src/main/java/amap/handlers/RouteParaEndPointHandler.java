/*
 * Reads the end point of each RoutePara in a batch and replies with a list of LatLng values, one
 * per argument map, in request order.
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
 * 获取终点的经纬度
 */
public final class RouteParaEndPointHandler implements AmapMapFluttifyPlugin.Handler {
  public static final RouteParaEndPointHandler instance = new RouteParaEndPointHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      com.amap.api.maps.model.RoutePara __this__ = ((com.amap.api.maps.model.RoutePara) args.get("__this__"));
      try {
        // The value is added even when null, so list positions still line up with the request.
        com.amap.api.maps.model.LatLng output = __this__.getEndPoint();
        results.add(output);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        // Points read before a failure are not returned; only the error is.
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    result.success(results);
  }
}
