/*
 * Sets the display level of each Marker in a batch, reading the marker from __this__ and the level
 * from var1, and replies with one null per marker.
 */
package amap.handlers;

import android.util.Log;

import com.amap.api.maps.model.Marker;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 设置Marker的displayLevel
 */
public final class MarkerDisplayLevelHandler implements AmapMapFluttifyPlugin.Handler {
  public static final MarkerDisplayLevelHandler instance = new MarkerDisplayLevelHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      Number displayLevel = ((Number) args.get("var1"));
      Marker __this__ = ((Marker) args.get("__this__"));
      try {
        // intValue narrows the channel number, so 3.9 becomes 3; a missing var1 leaves
        // displayLevel null and throws here, inside the try, producing an error reply rather than
        // an escaped exception.
        __this__.setDisplayLevel(displayLevel.intValue());
        results.add(null);
      } catch (Throwable e1) {
        e1.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        result.error(e1.getMessage(), null, null);
        return;
      }
    }
    // Every marker in the batch was updated by this point.
    result.success(results);
  }
}
