package com.example.gy_flutter_quicklook.utils;

/**
 * Told when the user shares a file: the message is the shared path, the type what it is ("img").
 */
public interface ShareListener {
    /**
     * PhotoActivity calls it on every listener, with type "img".
     */
    void notifyShare(String message, String type);
}
