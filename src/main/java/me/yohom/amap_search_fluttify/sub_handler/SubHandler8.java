/*
 * A HashMap filled in its constructor with four batch-form route methods and their handler
 * singletons, copied into the search plugin's table at attach.
 */
package me.yohom.amap_search_fluttify.sub_handler;

import java.util.HashMap;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import search.fluttify.handler.FromAndToFromHandler;
import search.fluttify.handler.RoutePlanResultStartPosHandler;
import search.fluttify.handler.SlopeCostGetDownHandler;
import search.fluttify.handler.TransCostGetDecessHandler;

/**
 * Search handlers by method name, one group of the plugin's map.
 */
public class SubHandler8 extends HashMap<String, AmapSearchFluttifyPlugin.Handler> {
    public SubHandler8() {
        // Nested SDK classes are written with a dot, as in "RouteSearch.FromAndTo", and Dart must
        // send the same spelling.
        put("com.amap.api.services.route.RouteSearch.FromAndTo::getFrom_batch", FromAndToFromHandler.INSTANCE);
        put("com.amap.api.services.route.RoutePlanResult::getStartPos_batch", RoutePlanResultStartPosHandler.INSTANCE);
        put("com.amap.api.services.route.RouteSearchV2.SlopeCost::getDown_batch", SlopeCostGetDownHandler.INSTANCE);
        put("com.amap.api.services.route.RouteSearchV2.TransCost::getDecess_batch", TransCostGetDecessHandler.INSTANCE);
    }
}
