/*
 * A HashMap filled in its constructor with two batch-form search methods, a POI search language
 * setter and a suggestion-city ad code getter, mapped to their handler singletons for the plugin's
 * table.
 */
package me.yohom.amap_search_fluttify.sub_handler;

import java.util.HashMap;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import search.fluttify.handler.PoiSearchSetLanguageHandler;
import search.fluttify.handler.SuggestionCityAdCodeHandler;

/**
 * Search handlers by method name, one group of the plugin's map.
 */
public class SubHandler7 extends HashMap<String, AmapSearchFluttifyPlugin.Handler> {
    public SubHandler7() {
        put("com.amap.api.services.poisearch.PoiSearch::setLanguage_batch", PoiSearchSetLanguageHandler.INSTANCE);
        put("com.amap.api.services.core.SuggestionCity::getAdCode_batch", SuggestionCityAdCodeHandler.INSTANCE);
    }
}
