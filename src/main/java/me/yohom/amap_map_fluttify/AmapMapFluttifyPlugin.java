/*
 * Dispatches every call on the "amap_map_fluttify" channel through a fixed name-to-handler table
 * built in the constructor, so lookups work as soon as the engine attaches the plugin. Attaching
 * opens the channel with this plugin as its handler, and detaching clears it. A matched handler
 * receives the raw arguments and the Result and answers Dart itself; an unmatched name is answered
 * not implemented.
 */
package me.yohom.amap_map_fluttify;

import java.util.HashMap;
import java.util.Map;

import amap.handlers.CameraPositionUpdateHandler;
import amap.handlers.CircleOptionsCenterHandler;
import amap.handlers.GLOverlayDestroyHandler;
import amap.handlers.MapFragmentPauseHandler;
import amap.handlers.MarkerDisplayLevelHandler;
import amap.handlers.MultiPointOptionsCloneHandler;
import amap.handlers.MyLocationStyleIntervalHandler;
import amap.handlers.NavigateArrowPointsHandler;
import amap.handlers.PoiCoordinateHandler;
import amap.handlers.PolygonOptionsCloneHandler;
import amap.handlers.PolylineTextureListHandler;
import amap.handlers.RouteOverlayRemoveNameHandler;
import amap.handlers.RouteParaEndNameHandler;
import amap.handlers.RouteParaEndPointHandler;
import amap.handlers.SmoothMoveMarkerResetHandler;
import amap.handlers.TextSetAlignHandler;
import amap.handlers.TextureMapViewResumeHandler;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * AMap map calls from Dart: each method name, "SDK class::method" (with "_batch" when the
 * arguments are a list of maps), goes to its handler.
 */
public class AmapMapFluttifyPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * A handler owns the Result it is given and must reply to it, since onMethodCall sends nothing
     * further once it has found one.
     */
    public interface Handler {
        void handle(Object args, MethodChannel.Result result);
    }

    /**
     * Keys are compared as exact strings, so the batch and single forms are separate entries:
     * "com.amap.api.maps.model.Poi::getCoordinate_batch" is not a key and answers not implemented,
     * while the plain form reaches PoiCoordinateHandler.
     */
    private final Map<String, Handler> handlerMap = new HashMap<>();
    /**
     * Null until onAttachedToEngine runs.
     */
    private MethodChannel channel;

    /**
     * Seventeen entries, each the static instance of its handler class; a method name absent here
     * has no handler in this plugin.
     */
    public AmapMapFluttifyPlugin() {
        handlerMap.put("com.amap.api.maps.CameraUpdateFactory::newCameraPosition_batch", CameraPositionUpdateHandler.instance);
        handlerMap.put("com.amap.api.maps.model.CircleOptions::getCenter_batch", CircleOptionsCenterHandler.instance);
        handlerMap.put("com.amap.api.maps.model.AMapGLOverlay::destroy_batch", GLOverlayDestroyHandler.instance);
        handlerMap.put("com.amap.api.maps.TextureSupportMapFragment::onPause_batch", MapFragmentPauseHandler.instance);
        handlerMap.put("com.amap.api.maps.model.Marker::setDisplayLevel_batch", MarkerDisplayLevelHandler.instance);
        handlerMap.put("com.amap.api.maps.model.MultiPointOverlayOptions::clone", MultiPointOptionsCloneHandler.instance);
        handlerMap.put("com.amap.api.maps.model.MyLocationStyle::interval", MyLocationStyleIntervalHandler.instance);
        handlerMap.put("com.amap.api.maps.model.NavigateArrowOptions::getPoints", NavigateArrowPointsHandler.instance);
        handlerMap.put("com.amap.api.maps.model.Poi::getCoordinate", PoiCoordinateHandler.instance);
        handlerMap.put("com.amap.api.maps.model.PolygonOptions::clone_batch", PolygonOptionsCloneHandler.instance);
        handlerMap.put("com.amap.api.maps.model.Polyline::setCustomTextureList", PolylineTextureListHandler.instance);
        handlerMap.put("com.amap.api.maps.model.RouteOverlay::removeRouteName", RouteOverlayRemoveNameHandler.instance);
        handlerMap.put("com.amap.api.maps.model.RoutePara::setEndName_batch", RouteParaEndNameHandler.instance);
        handlerMap.put("com.amap.api.maps.model.RoutePara::getEndPoint_batch", RouteParaEndPointHandler.instance);
        handlerMap.put("com.amap.api.maps.utils.overlay.SmoothMoveMarker::resetIndex_batch", SmoothMoveMarkerResetHandler.instance);
        handlerMap.put("com.amap.api.maps.model.Text::setAlign", TextSetAlignHandler.instance);
        handlerMap.put("com.amap.api.maps.TextureMapView::onResume", TextureMapViewResumeHandler.instance);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // The channel name must equal the one Dart uses, or no call arrives.
        channel = new MethodChannel(binding.getBinaryMessenger(), "amap_map_fluttify");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // After this, calls on the channel no longer reach this plugin; the table stays filled.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Handler handler = handlerMap.get(call.method);
        if (handler == null) {
            // Dart sees a MissingPluginException for such a call.
            result.notImplemented();
        } else {
            // The arguments are handed on exactly as the codec decoded them, and the handler does
            // its own casting.
            handler.handle(call.arguments, result);
        }
    }
}
