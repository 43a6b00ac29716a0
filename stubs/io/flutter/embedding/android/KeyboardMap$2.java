// Stand-in for one of the Flutter engine's keyboard code maps (the engine is not served here).
package io.flutter.embedding.android;

import java.util.HashMap;

/**
 * Empty, unlike Flutter's.
 */
public class KeyboardMap$2 extends HashMap<Long, Long> {
}
