/*
 * Calls resetIndex on each SmoothMoveMarker in a batch, read from key __this__ of every argument
 * map, and replies with a list of nulls whose length matches the batch.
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
 * 重置SmoothMoveMarker轨迹的index
 */
public final class SmoothMoveMarkerResetHandler implements AmapMapFluttifyPlugin.Handler {
  public static final SmoothMoveMarkerResetHandler instance = new SmoothMoveMarkerResetHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    // Filled in step with the loop, so with three maps a full success replies with three nulls.
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      com.amap.api.maps.utils.overlay.SmoothMoveMarker __this__ = ((com.amap.api.maps.utils.overlay.SmoothMoveMarker) args.get("__this__"));
      try {
        __this__.resetIndex();
        results.add(null);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        // Markers reset before the failing one are not rolled back.
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    result.success(results);
  }
}
