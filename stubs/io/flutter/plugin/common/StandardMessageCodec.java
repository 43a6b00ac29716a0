// Stand-in for Flutter's StandardMessageCodec (the engine is not served here): values pass as Java
// objects, so there is nothing to encode.
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
