/*
 * Forwards the onResume lifecycle call to one TextureMapView given under __this__ and replies with
 * null, or with an error carrying the throwable's message.
 */
package amap.handlers;

import android.util.Log;

import com.amap.api.maps.TextureMapView;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * TextureMapView的Activity生命周期控制
 */
public final class TextureMapViewResumeHandler implements AmapMapFluttifyPlugin.Handler {
  /**
   * Shared stateless instance; nothing is kept between calls.
   */
  public static final TextureMapViewResumeHandler instance = new TextureMapViewResumeHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    TextureMapView __this__ = ((TextureMapView) args.get("__this__"));
    if (FoundationFluttifyPluginKt.traceEnabled) {
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.TextureMapView@" + __this__ + "::onResume()");
    }
    try {
      __this__.onResume();
    } catch (Throwable e) {
      e.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      // When tracing is on, the string form of FoundationFluttifyPluginKt.HEAP is logged before
      // this error reply.
      result.error(e.getMessage(), null, null);
      return;
    }
    result.success(null);
  }
}
