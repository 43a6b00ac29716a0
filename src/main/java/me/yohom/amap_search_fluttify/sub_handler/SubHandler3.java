/*
 * A HashMap filled in its constructor with five route and city methods, none in batch form, each
 * mapped to its handler singleton; the search plugin copies the entries into its table at attach.
 */
package me.yohom.amap_search_fluttify.sub_handler;

import java.util.HashMap;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import search.fluttify.handler.DrivePathGetTollsHandler;
import search.fluttify.handler.DrivePathSetTollsHandler;
import search.fluttify.handler.DrivePlanStepDistanceHandler;
import search.fluttify.handler.DriveStepRoadHandler;
import search.fluttify.handler.SearchCitySetCodeHandler;

/**
 * Search handlers by method name, one group of the plugin's map.
 */
public class SubHandler3 extends HashMap<String, AmapSearchFluttifyPlugin.Handler> {
    public SubHandler3() {
        // The getter and setter of tolls are separate keys with separate handlers.
        put("com.amap.api.services.route.DrivePath::getTolls", DrivePathGetTollsHandler.INSTANCE);
        put("com.amap.api.services.route.DrivePath::setTolls", DrivePathSetTollsHandler.INSTANCE);
        put("com.amap.api.services.route.DrivePlanStep::getDistance", DrivePlanStepDistanceHandler.INSTANCE);
        put("com.amap.api.services.route.DriveStep::getRoad", DriveStepRoadHandler.INSTANCE);
        // Matched as spelled, "setSearchCitycode" included.
        put("com.amap.api.services.route.SearchCity::setSearchCitycode", SearchCitySetCodeHandler.INSTANCE);
    }
}
