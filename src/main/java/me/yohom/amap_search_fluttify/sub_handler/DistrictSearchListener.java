/*
 * Each listener opens its own MethodChannel under the fixed callback name when it is built, so
 * every instance reports on the same name, with a fresh argument map per result.
 */
package me.yohom.amap_search_fluttify.sub_handler;

import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/**
 * A district search listener made for Dart: each result goes to Dart as "onDistrictSearched" with
 * the result under "var1".
 */
public class DistrictSearchListener implements DistrictSearch.OnDistrictSearchListener {
    /**
     * Dart must listen on exactly this name to receive the results.
     */
    public static final String CHANNEL = "com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener::Callback";

    private final SubHandler12 subHandler;
    private final MethodChannel callbackChannel;

    public DistrictSearchListener(SubHandler12 subHandler, BinaryMessenger messenger) {
        this.subHandler = subHandler;
        this.callbackChannel = new MethodChannel(messenger, CHANNEL);
    }

    @Override
    public void onDistrictSearched(DistrictResult result) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("var1", result);
        // Sent without a result callback, so whatever Dart answers is ignored.
        callbackChannel.invokeMethod("onDistrictSearched", arguments);
    }
}
