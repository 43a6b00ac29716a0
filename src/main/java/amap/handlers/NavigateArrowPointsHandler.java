/*
 * Reads the point list of one NavigateArrowOptions, given under __this__ of a single argument map,
 * and replies with that list as the result.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 获取导航箭头点的列表
 */
public final class NavigateArrowPointsHandler implements AmapMapFluttifyPlugin.Handler {
  public static final NavigateArrowPointsHandler instance = new NavigateArrowPointsHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    com.amap.api.maps.model.NavigateArrowOptions __this__ = ((com.amap.api.maps.model.NavigateArrowOptions) args.get("__this__"));
    if (FoundationFluttifyPluginKt.traceEnabled) {
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.model.NavigateArrowOptions@" + __this__ + "::getPoints()");
    }
    java.util.List<com.amap.api.maps.model.LatLng> output;
    try {
      // A missing __this__ leaves the receiver null, so this call throws NullPointerException,
      // which is caught and sent back through result.error.
      output = __this__.getPoints();
    } catch (Throwable e) {
      e.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      result.error(e.getMessage(), null, null);
      return;
    }
    // The reply is the list itself, not wrapped in a batch list.
    result.success(output);
  }
}
