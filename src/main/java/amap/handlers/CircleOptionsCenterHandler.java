/*
 * Reads the center point of each CircleOptions in a batch and replies with the centers as a list
 * in request order. The options object comes from key __this__ of each map; an empty batch replies
 * with an empty list.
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
 * 获取圆的中心点
 */
public final class CircleOptionsCenterHandler implements AmapMapFluttifyPlugin.Handler {
  public static final CircleOptionsCenterHandler instance = new CircleOptionsCenterHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      com.amap.api.maps.model.CircleOptions __this__ = ((com.amap.api.maps.model.CircleOptions) args.get("__this__"));
      try {
        com.amap.api.maps.model.LatLng output = __this__.getCenter();
        results.add(output);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        // The first failing item ends the batch: centers read so far are dropped and only this
        // error is sent, with the throwable's message, possibly null, as the error code.
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    result.success(results);
  }
}
