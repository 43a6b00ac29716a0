/*
 * Removes the route name from one RouteOverlay given under __this__ and replies with null on
 * success or an error carrying the throwable's message.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 移除路线名称
 */
public final class RouteOverlayRemoveNameHandler implements AmapMapFluttifyPlugin.Handler {
  public static final RouteOverlayRemoveNameHandler instance = new RouteOverlayRemoveNameHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    // No other argument is read; a missing __this__ makes the call below throw
    // NullPointerException, reported as an error.
    com.amap.api.maps.model.RouteOverlay __this__ = ((com.amap.api.maps.model.RouteOverlay) args.get("__this__"));
    if (FoundationFluttifyPluginKt.traceEnabled) {
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.model.RouteOverlay@" + __this__ + "::removeRouteName()");
    }
    try {
      __this__.removeRouteName();
    } catch (Throwable e) {
      e.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      result.error(e.getMessage(), null, null);
      return;
    }
    // Reached only when removeRouteName returned normally.
    result.success(null);
  }
}
