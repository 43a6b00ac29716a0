/*
 * Turns each CameraPosition sent over the Flutter method channel into a CameraUpdate through
 * CameraUpdateFactory.newCameraPosition, and replies with all of them in one list. The call is
 * batched: argsAll is a list of argument maps, handled in order, and the reply list holds one
 * update per map at the same position.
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
 * 根据给出的CameraPosition对象确定一个CameraUpdate变换
 */
public final class CameraPositionUpdateHandler implements AmapMapFluttifyPlugin.Handler {
  public static final CameraPositionUpdateHandler instance = new CameraPositionUpdateHandler();

  @Override
  public final void handle(Object argsAll, MethodChannel.Result result) {
    ArrayList<Object> results = new ArrayList<>();
    List<Map<String, Object>> argsList = ((List<Map<String, Object>>) argsAll);
    for (int index = 0; index < argsList.size(); index++) {
      Map<String, Object> args =  argsList.get(index);
      // The position is read from key var0; a missing key yields null, which is passed to the
      // factory as is.
      com.amap.api.maps.model.CameraPosition cameraPosition = ((com.amap.api.maps.model.CameraPosition) args.get("var0"));
      try {
        com.amap.api.maps.CameraUpdate output = com.amap.api.maps.CameraUpdateFactory.newCameraPosition(cameraPosition);
        results.add(output);
      } catch (Throwable e) {
        e.printStackTrace();
        if (FoundationFluttifyPluginKt.traceEnabled) {
          Log.d("Current HEAP: ", FoundationFluttifyPluginKt.HEAP.toString());
        }
        result.error(e.getMessage(), null, null);
        return;
      }
    }
    result.success(results);
  }
}
