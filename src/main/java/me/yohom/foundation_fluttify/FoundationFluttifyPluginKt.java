package me.yohom.foundation_fluttify;

import java.util.HashMap;
import java.util.Map;

/**
 * State that the fluttify handlers share.
 */
public final class FoundationFluttifyPluginKt {
    /**
     * Debug trace switch: while it is set, the handlers log each call and, on a failure, the heap.
     */
    public static boolean traceEnabled = false;

    /**
     * The object heap: the native objects handed to Dart, by id.
     */
    public static final Map<String, Object> HEAP = new HashMap<>();

    /**
     * Private and empty, so no instance is ever made; HEAP is a plain HashMap with no locking of
     * its own.
     */
    private FoundationFluttifyPluginKt() {
    }
}
