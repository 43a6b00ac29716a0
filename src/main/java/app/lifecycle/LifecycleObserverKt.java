/*
 * Offers five static hooks that accept an observer and a lifecycle owner but never read either
 * argument. Null arguments are therefore accepted, call order does not matter, and no observer is
 * added to or removed from any lifecycle.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Default lifecycle callbacks; each one intentionally does nothing.
 */
public final class LifecycleObserverKt {
    public static void bindObserver(DefaultLifecycleObserver observer, LifecycleOwner lifecycleOwner) {
    }

    public static void attachObserver(DefaultLifecycleObserver observer, LifecycleOwner lifecycleOwner) {
    }

    public static void detachObserver(DefaultLifecycleObserver observer, LifecycleOwner lifecycleOwner) {
    }

    public static void startObserving(DefaultLifecycleObserver observer, LifecycleOwner lifecycleOwner) {
    }

    public static void stopObserving(DefaultLifecycleObserver observer, LifecycleOwner lifecycleOwner) {
    }
}
