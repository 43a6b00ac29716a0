package me.yohom.amap_search_fluttify.sub_handler;

import java.util.HashMap;

import io.flutter.plugin.common.BinaryMessenger;

import me.yohom.amap_search_fluttify.AmapSearchFluttifyPlugin;
import search.fluttify.handler.DistrictItemAdcodeHandler;
import search.fluttify.handler.DistrictQuerySetKeywordsHandler;
import search.fluttify.handler.SubHandlerFactoryHandler;

/**
 * Search handlers by method name, one group of the plugin's map, with the factory of the district
 * search listener that reports to Dart on the messenger.
 */
public class SubHandler12 extends HashMap<String, AmapSearchFluttifyPlugin.Handler> {
    /**
     * The messenger is used only by the listener factory entry.
     */
    public SubHandler12(BinaryMessenger messenger) {
        put("com.amap.api.services.district.DistrictItem::getAdcode_batch", DistrictItemAdcodeHandler.INSTANCE);
        put("com.amap.api.services.district.DistrictSearchQuery::setKeywords_batch", DistrictQuerySetKeywordsHandler.INSTANCE);
        // The one entry built per instance; it receives this group and the messenger, while the
        // others are shared singletons.
        put("com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener::create", new SubHandlerFactoryHandler(this, messenger));
    }
}
