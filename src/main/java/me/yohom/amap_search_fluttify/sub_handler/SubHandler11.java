/*
 * A HashMap filled in its constructor with three batch-form search methods and their handler
 * singletons. The search plugin copies it into its own table with putAll at attach, so later
 * changes to this map are not seen there.
 */
package me.yohom.amap_search_fluttify.sub_handler;

import java.util.HashMap;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import search.fluttify.handler.RegeocodeRoadSetDistanceHandler;
import search.fluttify.handler.RoutePoiSearchHandler;
import search.fluttify.handler.WeatherForecastProvinceHandler;

/**
 * Search handlers by method name, one group of the plugin's map.
 */
public class SubHandler11 extends HashMap<String, AmapSearchFluttifyPlugin.Handler> {
    public SubHandler11() {
        put("com.amap.api.services.geocoder.RegeocodeRoad::setDistance_batch", RegeocodeRoadSetDistanceHandler.INSTANCE);
        put("com.amap.api.services.routepoisearch.RoutePOISearch::searchRoutePOI_batch", RoutePoiSearchHandler.INSTANCE);
        put("com.amap.api.services.weather.LocalWeatherForecast::getProvince_batch", WeatherForecastProvinceHandler.INSTANCE);
    }
}
