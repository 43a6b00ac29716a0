// Stand-in for Flutter's PlatformViewsController (the engine is not served here): it answers the
// Dart side's "create" and "dispose" calls on the flutter/platform_views channel with the factory
// registered for the view type.
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class PlatformViewsController {
    private final PlatformViewRegistry registry = new PlatformViewRegistry();
    private final Map<Integer, PlatformView> views = new HashMap<>();

    public PlatformViewsController(Context context, BinaryMessenger messenger) {
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler((call, result) -> {
            int id = ((Number) call.argument("id")).intValue();
            // Only create and dispose are answered here, while Flutter's controller also handles
            // resize, touch, offset and direction calls, which get notImplemented in this stub.
            if (call.method.equals("create")) {
                PlatformViewFactory factory = registry.getFactory(call.argument("viewType"));
                if (factory == null) {
                    result.error("error", "no factory for view type " + call.argument("viewType"), null);
                    return;
                }
                views.put(id, factory.create(context, id, call.argument("params")));
                result.success(id);
            } else if (call.method.equals("dispose") && views.containsKey(id)) {
                views.remove(id).dispose();
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    public PlatformView getPlatformViewById(int id) {
        return views.get(id);
    }
}
