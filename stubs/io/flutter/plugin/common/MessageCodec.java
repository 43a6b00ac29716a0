// Stand-in for Flutter's MessageCodec type (the engine is not served here; no bytes are encoded).
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
