/*
 * Sets horizontal and vertical alignment on one Text, taking the Text from __this__ and the two
 * values from var1 and var2 of a single argument map, then replies with null.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 设置文字对齐方式
 */
public final class TextSetAlignHandler implements AmapMapFluttifyPlugin.Handler {
  public static final TextSetAlignHandler instance = new TextSetAlignHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    Number alignX = ((Number) args.get("var1"));
    Number alignY = ((Number) args.get("var2"));
    com.amap.api.maps.model.Text __this__ = ((com.amap.api.maps.model.Text) args.get("__this__"));
    if (FoundationFluttifyPluginKt.traceEnabled) {
      // The two numbers are appended with no separator, so 1 and 2 are logged as setAlign(12).
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.model.Text@" + __this__ + "::setAlign(" + alignX + alignY + ")");
    }
    try {
      // Both values are narrowed with intValue, so 2.7 becomes 2; a null in either one throws here
      // and becomes an error reply.
      __this__.setAlign(alignX.intValue(), alignY.intValue());
    } catch (Throwable e1) {
      e1.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      result.error(e1.getMessage(), null, null);
      return;
    }
    result.success(null);
  }
}
