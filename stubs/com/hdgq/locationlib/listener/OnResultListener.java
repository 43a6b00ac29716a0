// Part of the stand-in for the national freight platform's location SDK (see LocationOpenApi).
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    /** The notes that the call handled; empty for auth. */
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String errorCode, String errorMsg);
}
