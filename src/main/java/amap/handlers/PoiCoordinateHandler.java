/*
 * Returns the latitude and longitude of one Poi, read from key __this__ of a single argument map,
 * as the success value of the channel call.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 获取poi信息中的经纬度
 */
public final class PoiCoordinateHandler implements AmapMapFluttifyPlugin.Handler {
  public static final PoiCoordinateHandler instance = new PoiCoordinateHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    com.amap.api.maps.model.Poi __this__ = ((com.amap.api.maps.model.Poi) args.get("__this__"));
    if (FoundationFluttifyPluginKt.traceEnabled) {
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.model.Poi@" + __this__ + "::getCoordinate()");
    }
    // Stays unassigned on failure, since the catch returns before the success reply.
    com.amap.api.maps.model.LatLng output;
    try {
      output = __this__.getCoordinate();
    } catch (Throwable e) {
      e.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      // On any throwable the reply is an error whose code is the message, with null details.
      result.error(e.getMessage(), null, null);
      return;
    }
    result.success(output);
  }
}
