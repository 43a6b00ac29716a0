package com.example.gy_flutter_quicklook.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The one shared list of share listeners; the plugin creates the instance when it attaches.
 */
public class ShareListenerManager {
    /**
     * Null until the plugin creates it; PhotoActivity then skips sharing.
     */
    public static ShareListenerManager instance;

    public final List<ShareListener> listeners = new ArrayList<>();
}
