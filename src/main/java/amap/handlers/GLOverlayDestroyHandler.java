/*
 * Calls destroy on each AMapGLOverlay in a batch of argument maps and replies with a list of
 * nulls, one per overlay, so the caller can match replies to requests by position.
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
 * 销毁glOverlay
 */
public final class GLOverlayDestroyHandler implements AmapMapFluttifyPlugin.Handler {
  /**
   * Holds no state, so this one shared instance serves every call.
   */
  public static final GLOverlayDestroyHandler instance = new GLOverlayDestroyHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      com.amap.api.maps.model.AMapGLOverlay __this__ = ((com.amap.api.maps.model.AMapGLOverlay) args.get("__this__"));
      try {
        __this__.destroy();
        results.add(null);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        // Overlays earlier in the batch stay destroyed when a later one fails; the reply then
        // carries only this error and no list.
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    result.success(results);
  }
}
