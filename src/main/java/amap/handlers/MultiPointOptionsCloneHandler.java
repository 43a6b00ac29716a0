/*
 * Clones a single MultiPointOverlayOptions, taken from key __this__ of one argument map rather
 * than a batch, and replies with the clone itself instead of a list.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 克隆MultiPointOverlayOptions
 */
public final class MultiPointOptionsCloneHandler implements AmapMapFluttifyPlugin.Handler {
  public static final MultiPointOptionsCloneHandler instance = new MultiPointOptionsCloneHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    com.amap.api.maps.model.MultiPointOverlayOptions __this__ = ((com.amap.api.maps.model.MultiPointOverlayOptions) args.get("__this__"));
    // Trace logging only runs while the debug trace is on.
    if (FoundationFluttifyPluginKt.traceEnabled) {
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.model.MultiPointOverlayOptions@" + __this__ + "::clone()");
    }
    // Declared outside the try so the success reply after it can use the value; the early return
    // on failure keeps it from being read unassigned.
    com.amap.api.maps.model.MultiPointOverlayOptions output;
    try {
      output = __this__.clone();
    } catch (Throwable e) {
      e.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      // Replies with the throwable's message as the error code, which may be null.
      result.error(e.getMessage(), null, null);
      return;
    }
    result.success(output);
  }
}
