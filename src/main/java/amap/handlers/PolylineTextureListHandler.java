/*
 * Sets a custom list of BitmapDescriptor textures on one Polyline, reading the polyline from
 * __this__ and the list from var1 of a single argument map, and replies with null.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 设置polyline的纹理列表
 */
public final class PolylineTextureListHandler implements AmapMapFluttifyPlugin.Handler {
  public static final PolylineTextureListHandler instance = new PolylineTextureListHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    // The cast checks only that the value is a List; element types are not checked here.
    java.util.List<com.amap.api.maps.model.BitmapDescriptor> textureList = ((java.util.List<com.amap.api.maps.model.BitmapDescriptor>) args.get("var1"));
    com.amap.api.maps.model.Polyline __this__ = ((com.amap.api.maps.model.Polyline) args.get("__this__"));
    if (FoundationFluttifyPluginKt.traceEnabled) {
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.model.Polyline@" + __this__ + "::setCustomTextureList(" + textureList + ")");
    }
    try {
      __this__.setCustomTextureList(textureList);
    } catch (Throwable e) {
      e.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      result.error(e.getMessage(), null, null);
      return;
    }
    // A null success marks the setter as done; failures never reach this line.
    result.success(null);
  }
}
