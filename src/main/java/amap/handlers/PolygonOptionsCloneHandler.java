/*
 * Clones each PolygonOptions in a batch of argument maps and replies with the clones as a list,
 * one per map, in the same order.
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
 * 克隆多边形的参数选项
 */
public final class PolygonOptionsCloneHandler implements AmapMapFluttifyPlugin.Handler {
  public static final PolygonOptionsCloneHandler instance = new PolygonOptionsCloneHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      com.amap.api.maps.model.PolygonOptions __this__ = ((com.amap.api.maps.model.PolygonOptions) args.get("__this__"));
      try {
        // Each clone is added as its own entry; with two maps the reply is the clone of the first
        // followed by the clone of the second.
        com.amap.api.maps.model.PolygonOptions output = __this__.clone();
        results.add(output);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        // A failure stops the batch and leaves clones already made out of the reply.
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    result.success(results);
  }
}
