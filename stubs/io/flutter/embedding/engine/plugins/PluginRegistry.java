// Stand-in for the Flutter engine's plugin registry (the engine is not served here).
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

public class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding binding;

    public PluginRegistry(Context context, BinaryMessenger messenger) {
        binding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), messenger);
    }

    /** Attaches the plugin to the engine. */
    public void add(FlutterPlugin plugin) {
        // Attaches repeats too; Flutter ignores them.
        plugin.onAttachedToEngine(binding);
    }
}
