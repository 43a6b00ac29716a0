/*
 * Dispatches calls on the "amap_search_fluttify" channel through one table. The table stays empty
 * until attach, when the five sub-handler groups are copied into it and the channel is opened with
 * this plugin as handler. Unknown names answer not implemented, and a matched handler gets the raw
 * arguments and owns the reply.
 */
package me.yohom.amap_search_fluttify;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import me.yohom.amap_search_fluttify.sub_handler.SubHandler11;
import me.yohom.amap_search_fluttify.sub_handler.SubHandler12;
import me.yohom.amap_search_fluttify.sub_handler.SubHandler3;
import me.yohom.amap_search_fluttify.sub_handler.SubHandler7;
import me.yohom.amap_search_fluttify.sub_handler.SubHandler8;

/**
 * AMap search calls from Dart: each method name, "SDK class::method" (with "_batch" when the
 * arguments are a list of maps), goes to its handler in one of the sub-handler maps.
 */
public class AmapSearchFluttifyPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public interface Handler {
        void handle(Object args, MethodChannel.Result result);
    }

    private final Map<String, Handler> handlerMap = new HashMap<>();
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // putAll copies entries, so a later group would replace an equal key from an earlier one;
        // these five groups share no key, giving seventeen names in all.
        handlerMap.putAll(new SubHandler3());
        handlerMap.putAll(new SubHandler7());
        handlerMap.putAll(new SubHandler8());
        handlerMap.putAll(new SubHandler11());
        // Only this group needs the messenger, which it hands to its listener factory handler.
        handlerMap.putAll(new SubHandler12(binding.getBinaryMessenger()));
        channel = new MethodChannel(binding.getBinaryMessenger(), "amap_search_fluttify");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Handler handler = handlerMap.get(call.method);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.handle(call.arguments, result);
        }
    }
}
