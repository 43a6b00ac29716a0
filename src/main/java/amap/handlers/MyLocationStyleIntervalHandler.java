/*
 * Sets the location request interval on one MyLocationStyle and replies with the object the
 * interval call returns. Arguments come from a single map: the style under __this__ and the
 * interval under var1.
 */
package amap.handlers;

import android.util.Log;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import me.yohom.amap_map_fluttify.AmapMapFluttifyPlugin;
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt;

/**
 * 设置发送定位请求的时间间隔
 */
public final class MyLocationStyleIntervalHandler implements AmapMapFluttifyPlugin.Handler {
  public static final MyLocationStyleIntervalHandler instance = new MyLocationStyleIntervalHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    Map<String, Object> args =  ((Map<String, Object>) argsAll);
    Number interval = ((Number) args.get("var1"));
    com.amap.api.maps.model.MyLocationStyle __this__ = ((com.amap.api.maps.model.MyLocationStyle) args.get("__this__"));
    if (FoundationFluttifyPluginKt.traceEnabled) {
      // Logs the interval before conversion, fraction included.
      Log.d("fluttify-java", "fluttify-java: com.amap.api.maps.model.MyLocationStyle@" + __this__ + "::interval(" + interval + ")");
    }
    com.amap.api.maps.model.MyLocationStyle output;
    try {
      // longValue drops any fraction, so 1500.7 is passed as 1500; a null var1 throws inside the
      // try and is reported as an error.
      output = __this__.interval(interval.longValue());
    } catch (Throwable e) {
      e.printStackTrace();
      if (FoundationFluttifyPluginKt.traceEnabled) {
        Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
      }
      result.error(e.getMessage(), null, null);
      return;
    }
    result.success(output);
  }
}
