// Stand-in for the Flutter engine's messenger (the engine is not served here): in-process, with no
// byte codec, so a call's values pass as the Java objects that the standard codec would hand over.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Registers the handler that receives the Dart side's calls on a channel; null removes it. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a call from native code to the Dart side. */
    void send(String channel, MethodCall call);
}
