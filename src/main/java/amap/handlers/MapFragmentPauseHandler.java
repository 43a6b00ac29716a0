/*
 * Forwards the onPause lifecycle call to each TextureSupportMapFragment in a batch and replies
 * with one null per fragment, in request order.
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
 * MapFragment的Activity生命周期控制
 */
public final class MapFragmentPauseHandler implements AmapMapFluttifyPlugin.Handler {
  /**
   * The handler keeps no fields, so the single static instance can be reused across calls.
   */
  public static final MapFragmentPauseHandler instance = new MapFragmentPauseHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      com.amap.api.maps.TextureSupportMapFragment __this__ = ((com.amap.api.maps.TextureSupportMapFragment) args.get("__this__"));
      try {
        // Fragments before a failing one have already been paused when the error reply goes out;
        // later ones are never reached.
        __this__.onPause();
        results.add(null);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    // Sent only after every fragment was paused without a throwable.
    result.success(results);
  }
}
