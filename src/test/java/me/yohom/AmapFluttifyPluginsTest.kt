/*
 * Drives the AMap map and search plugins through MainActivity's engine, calling handlers by names
 * of the form "class::method". Names ending in "_batch" take a list of argument maps and answer a
 * list. Each argument map holds the receiver under "__this__" and the parameters as "var0", "var1"
 * and so on. Receivers are real SDK objects, and where one needs a map renderer, a proxy of the
 * SDK interface stands in and answers default values. The tests check results and side effects,
 * the replies to failures and unknown names, the trace switch, and a listener factory whose
 * callbacks go back to Dart.
 */
package me.yohom

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.TextureSupportMapFragment
import com.amap.api.maps.interfaces.IGlOverlayLayer
import com.amap.api.maps.model.AMapGLOverlay
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MultiPointOverlayOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.NavigateArrowOptions
import com.amap.api.maps.model.Poi
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.model.RouteOverlay
import com.amap.api.maps.model.RoutePara
import com.amap.api.maps.model.Text
import com.amap.api.maps.model.TextOptions
import com.amap.api.maps.utils.overlay.SmoothMoveMarker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.geocoder.RegeocodeRoad
import com.amap.api.services.poisearch.PoiSearch
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DrivePlanStep
import com.amap.api.services.route.DriveStep
import com.amap.api.services.route.RoutePlanResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearchV2
import com.amap.api.services.route.SearchCity
import com.amap.api.services.routepoisearch.LocalRoutePOISearch
import com.amap.api.services.routepoisearch.RoutePOIItem
import com.amap.api.services.routepoisearch.RoutePOISearch.RoutePOISearchType
import com.amap.api.services.routepoisearch.RoutePOISearchQuery
import com.amap.api.services.routepoisearch.RoutePOISearchResult
import com.amap.api.services.weather.LocalWeatherForecast
import com.autonavi.ae.gmap.gloverlay.BaseRouteOverlay
import com.autonavi.amap.mapcore.interfaces.IAMap
import com.quasanix.jiyundrive.MainActivity
import io.flutter.embedding.engine.dart.DartExecutor
import me.yohom.amap_search_fluttify.sub_handler.DistrictSearchListener
import me.yohom.foundation_fluttify.FoundationFluttifyPluginKt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.lang.reflect.Proxy

/**
 * Each test gets a new instance, and with it a freshly set up activity and engine. The trace
 * switch is the one setting shared between tests, so it is reset after every test.
 */
@RunWith(RobolectricTestRunner::class)
class AmapFluttifyPluginsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val dart = activity.flutterEngine.dartExecutor

    /** The map's renderer, stood in for through the SDK's own interface: every call answers its type's default. */
    private inline fun <reified T> renderer(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        mapOf<Class<*>, Any>(java.lang.Boolean.TYPE to false, Integer.TYPE to 0, java.lang.Float.TYPE to 0f, java.lang.Long.TYPE to 0L,
            java.lang.Double.TYPE to 0.0)[method.returnType]
    } as T

    /**
     * Handler names under com.amap.api.services go to the search plugin's channel, and all other
     * names go to the map plugin's channel. As a result, a row's name alone picks its channel.
     */
    private fun call(method: String, arguments: Any?): DartExecutor.Reply =
        dart.invokeMethod(if (method.startsWith("com.amap.api.services")) "amap_search_fluttify" else "amap_map_fluttify", method, arguments)

    /**
     * Each target becomes one batch entry, and extra fills "var1" of every entry. For example,
     * setEndName_batch with both paras and "上海" sets both end names. Without extra, "var1" is
     * present and null.
     */
    private fun batch(vararg targets: Any, extra: Any? = null) = targets.map { mapOf("__this__" to it, "var1" to extra) }

    @After
    fun traceOff() {
        // traceEnabled is a top-level property in FoundationFluttifyPluginKt, so a value left on
        // would carry into later tests run in the same process.
        FoundationFluttifyPluginKt.traceEnabled = false
    }

    @Test
    fun everyHandlerAnswersByItsName() {
        // Privacy display and consent are set on the services SDK before PoiSearch is constructed
        // from the activity below.
        ServiceSettings.updatePrivacyShow(activity, true, true)
        ServiceSettings.updatePrivacyAgree(activity, true)
        val (p1, p2) = LatLng(39.9, 116.4) to LatLng(31.2, 121.5)
        val layer = renderer<IGlOverlayLayer>()
        val multiPoint = MultiPointOverlayOptions().anchor(0.2f, 0.3f)
        val polyline = Polyline(layer, PolylineOptions())
        val textures = listOf<BitmapDescriptor>()
        val text = Text(Marker(layer, MarkerOptions(), "m1"), TextOptions().text("运单"))
        val paras = listOf(RoutePara(), RoutePara())
        val query = DistrictSearchQuery()
        // Values destructured from a List<Any> are typed Any, which is why their checks cast them
        // back. They are kept in variables so the checks can read a setter's effect on the same
        // object.
        val (path, city, road, poiSearch) = listOf(DrivePath(), SearchCity(), RegeocodeRoad(), PoiSearch(activity, PoiSearch.Query("加油站", "")))
        val near = RoutePOIItem().apply { title = "near"; point = LatLonPoint(39.902, 116.45) }
        val far = RoutePOIItem().apply { title = "far"; point = LatLonPoint(39.95, 116.45) }
        // The route runs along latitude 39.9 from longitude 116.4 to 116.5, and the search range
        // is 500. The near item lies 0.002° of latitude off the route, about 222 m, and the far
        // one lies 0.05° off, about 5.6 km, so only near is expected back.
        val routeQuery = RoutePOISearchQuery(LatLonPoint(39.9, 116.4), LatLonPoint(39.9, 116.5), 0, RoutePOISearchType.TypeGasStation, 500)
        // AMap is built through its IAMap constructor with access forced, and a renderer proxy is
        // handed in. This gives each SmoothMoveMarker a map to be built on.
        val aMap = AMap::class.java.getDeclaredConstructor(IAMap::class.java).apply { isAccessible = true }.newInstance(renderer<IAMap>())
        // A handler for a void method answers null, so a batch of two void calls answers this
        // list.
        val nulls = listOf(null, null)

        // Each row holds a handler name, its arguments, and a check on the reply value; the check
        // may also inspect the receiver afterwards. Numbers are converted by the handler: setTolls
        // gets Int 3 and reads back 3f, setDistance gets 7 and reads back 7f, and interval gets
        // 2000 and reads back 2000L. Batches answer one value per entry, in order; for example,
        // getCenter_batch gives [p1, p2]. The clone rows expect a new object that carries the
        // source's values.
        val rows: List<Triple<String, Any, (Any?) -> Boolean>> = listOf(
            Triple("com.amap.api.maps.CameraUpdateFactory::newCameraPosition_batch",
                listOf(p1, p2).map { mapOf("var0" to CameraPosition(it, 10f, 0f, 0f)) }, { r -> (r as List<*>).size == 2 && r.all { it is CameraUpdate } }),
            Triple("com.amap.api.maps.model.CircleOptions::getCenter_batch", batch(CircleOptions().center(p1), CircleOptions().center(p2)), { it == listOf(p1, p2) }),
            Triple("com.amap.api.maps.model.AMapGLOverlay::destroy_batch", batch(object : AMapGLOverlay() {}, object : AMapGLOverlay() {}), { it == nulls }),
            Triple("com.amap.api.maps.TextureSupportMapFragment::onPause_batch",
                batch(TextureSupportMapFragment.newInstance(), TextureSupportMapFragment.newInstance()), { it == nulls }),
            Triple("com.amap.api.maps.model.Marker::setDisplayLevel_batch", batch(Marker(layer, MarkerOptions(), "a"), Marker(layer, MarkerOptions(), "b"), extra = 2.9),
                { it == nulls }),
            Triple("com.amap.api.maps.model.MultiPointOverlayOptions::clone", mapOf("__this__" to multiPoint),
                { it is MultiPointOverlayOptions && it !== multiPoint && it.anchorU == 0.2f }),
            Triple("com.amap.api.maps.model.MyLocationStyle::interval", mapOf("__this__" to MyLocationStyle(), "var1" to 2000), { (it as MyLocationStyle).interval == 2000L }),
            Triple("com.amap.api.maps.model.NavigateArrowOptions::getPoints", mapOf("__this__" to NavigateArrowOptions().add(p1, p2)), { it == listOf(p1, p2) }),
            Triple("com.amap.api.maps.model.Poi::getCoordinate", mapOf("__this__" to Poi("天安门", p1, "B0")), { it == p1 }),
            Triple("com.amap.api.maps.model.PolygonOptions::clone_batch", batch(PolygonOptions().add(p1), PolygonOptions().add(p2)),
                { r -> (r as List<*>).map { (it as PolygonOptions).points } == listOf(listOf(p1), listOf(p2)) }),
            Triple("com.amap.api.maps.model.Polyline::setCustomTextureList", mapOf("__this__" to polyline, "var1" to textures),
                { it == null && polyline.options.customTextureList === textures }),
            Triple("com.amap.api.maps.model.RouteOverlay::removeRouteName", mapOf("__this__" to RouteOverlay(BaseRouteOverlay(0, activity, renderer()))), { it == null }),
            Triple("com.amap.api.maps.model.RoutePara::setEndName_batch", batch(*paras.toTypedArray(), extra = "上海"),
                { it == nulls && paras.all { p -> p.endName == "上海" } }),
            Triple("com.amap.api.maps.model.RoutePara::getEndPoint_batch", batch(RoutePara().apply { endPoint = p1 }, RoutePara().apply { endPoint = p2 }),
                { it == listOf(p1, p2) }),
            Triple("com.amap.api.maps.utils.overlay.SmoothMoveMarker::resetIndex_batch", batch(SmoothMoveMarker(aMap), SmoothMoveMarker(aMap)), { it == nulls }),
            Triple("com.amap.api.maps.model.Text::setAlign", mapOf("__this__" to text, "var1" to Text.ALIGN_RIGHT, "var2" to Text.ALIGN_TOP),
                { it == null && text.alignX == Text.ALIGN_RIGHT }),
            Triple("com.amap.api.maps.TextureMapView::onResume", mapOf("__this__" to TextureMapView(activity)), { it == null }),

            Triple("com.amap.api.services.district.DistrictItem::getAdcode_batch",
                batch(DistrictItem().apply { adcode = "110000" }, DistrictItem().apply { adcode = "310000" }), { it == listOf("110000", "310000") }),
            Triple("com.amap.api.services.district.DistrictSearchQuery::setKeywords_batch", batch(query, extra = "朝阳"), { it == listOf(null) && query.keywords == "朝阳" }),
            Triple("com.amap.api.services.route.DrivePath::getTolls", mapOf("__this__" to DrivePath().apply { tolls = 12.5f }), { it == 12.5f }),
            Triple("com.amap.api.services.route.DrivePath::setTolls", mapOf("__this__" to path, "var1" to 3), { it == null && (path as DrivePath).tolls == 3f }),
            Triple("com.amap.api.services.route.DrivePlanStep::getDistance", mapOf("__this__" to DrivePlanStep().apply { distance = 88f }), { it == 88f }),
            Triple("com.amap.api.services.route.DriveStep::getRoad", mapOf("__this__" to DriveStep().apply { this.road = "长安街" }), { it == "长安街" }),
            Triple("com.amap.api.services.route.SearchCity::setSearchCitycode", mapOf("__this__" to city, "var1" to "010"),
                { it == null && (city as SearchCity).searchCitycode == "010" }),
            Triple("com.amap.api.services.poisearch.PoiSearch::setLanguage_batch", batch(poiSearch, extra = "en"),
                { it == listOf(null) && (poiSearch as PoiSearch).language == "en" }),
            Triple("com.amap.api.services.core.SuggestionCity::getAdCode_batch",
                batch(SuggestionCity("北京", "010", "110000", 3), SuggestionCity("上海", "021", "310000", 1)), { it == listOf("110000", "310000") }),
            Triple("com.amap.api.services.route.RouteSearch.FromAndTo::getFrom_batch",
                batch(RouteSearch.FromAndTo(LatLonPoint(1.0, 2.0), null), RouteSearch.FromAndTo(LatLonPoint(3.0, 4.0), null)),
                { it == listOf(LatLonPoint(1.0, 2.0), LatLonPoint(3.0, 4.0)) }),
            Triple("com.amap.api.services.route.RoutePlanResult::getStartPos_batch", batch(RoutePlanResult().apply { startPos = LatLonPoint(5.0, 6.0) }),
                { it == listOf(LatLonPoint(5.0, 6.0)) }),
            Triple("com.amap.api.services.route.RouteSearchV2.SlopeCost::getDown_batch",
                batch(RouteSearchV2.SlopeCost().apply { down = 1.5f }, RouteSearchV2.SlopeCost().apply { down = 0.5f }), { it == listOf(1.5f, 0.5f) }),
            Triple("com.amap.api.services.route.RouteSearchV2.TransCost::getDecess_batch", batch(RouteSearchV2.TransCost().apply { decess = 2.5f }),
                { it == listOf(2.5f) }),
            Triple("com.amap.api.services.geocoder.RegeocodeRoad::setDistance_batch", batch(road, extra = 7),
                { it == listOf(null) && (road as RegeocodeRoad).distance == 7f }),
            Triple("com.amap.api.services.weather.LocalWeatherForecast::getProvince_batch", batch(LocalWeatherForecast().apply { province = "北京" }),
                { it == listOf("北京") }),
            Triple("com.amap.api.services.routepoisearch.RoutePOISearch::searchRoutePOI_batch",
                batch(LocalRoutePOISearch(activity, routeQuery, mapOf(RoutePOISearchType.TypeGasStation to listOf(near, far)))),
                { r -> ((r as List<*>).single() as RoutePOISearchResult).routePois.map { it.title } == listOf("near") }),
        )
        for ((method, arguments, expected) in rows) {
            val reply = call(method, arguments)
            // The method name is the assertion message, so a failing row names itself. The kind is
            // checked first, so an error reply never reaches the predicate.
            assertEquals(method, "success", reply.kind)
            assertTrue(method + " gave " + reply.value, expected(reply.value))
        }
    }

    @Test
    fun aFailingEntryOrAnUnknownNameComesBackAsOneReply() {
        // The second entry lacks "__this__", and the whole batch fails as one error reply rather
        // than answering a partial list.
        val batchReply = call("com.amap.api.maps.model.CircleOptions::getCenter_batch", listOf(mapOf("__this__" to CircleOptions()), mapOf<String, Any>()))
        assertEquals("error", batchReply.kind)
        assertEquals("error", call("com.amap.api.services.district.DistrictItem::getAdcode_batch", listOf(mapOf("__this__" to DistrictItem()), mapOf())).kind)
        // A non-batch call with no receiver fails the same way.
        assertEquals("error", call("com.amap.api.maps.TextureMapView::onResume", mapOf<String, Any>()).kind)
        // Names with no handler answer "not implemented", even when the class itself is known.
        assertEquals("not implemented", call("com.amap.api.maps.model.Marker::remove", mapOf<String, Any>()).kind)
        assertEquals("not implemented", call("com.amap.api.services.route.DriveStep::getTolls", mapOf<String, Any>()).kind)
    }

    @Test
    fun traceIsLoggedOnlyWhileSwitchedOn() {
        val options = MultiPointOverlayOptions()
        call("com.amap.api.maps.model.MultiPointOverlayOptions::clone", mapOf("__this__" to options))
        // Tracing is off by default, so the first clone writes nothing under the tag.
        assertTrue(ShadowLog.getLogsForTag("fluttify-java").isEmpty())

        FoundationFluttifyPluginKt.traceEnabled = true
        call("com.amap.api.maps.model.MultiPointOverlayOptions::clone", mapOf("__this__" to options))
        val step = DriveStep()
        call("com.amap.api.services.route.DriveStep::getRoad", mapOf("__this__" to step))
        // Each traced call logs the class name, then the receiver's toString after @, then the
        // method with empty parentheses, in call order.
        assertEquals(listOf("fluttify-java: com.amap.api.maps.model.MultiPointOverlayOptions@$options::clone()",
            "fluttify-java: com.amap.api.services.route.DriveStep@$step::getRoad()"), ShadowLog.getLogsForTag("fluttify-java").map { it.msg })
        // A call without a receiver fails. With tracing on, that failure also logs the heap once
        // under its own tag, seen here as "{}".
        call("com.amap.api.services.route.DrivePath::getTolls", mapOf<String, Any>())
        assertEquals("{}", ShadowLog.getLogsForTag("Current HEAP: ").single().msg)
    }

    @Test
    fun theFactoryMakesANewDistrictListenerThatReportsToDart() {
        val method = "com.amap.api.services.district.DistrictSearch.OnDistrictSearchListener::create"
        val listener = call(method, null).value as DistrictSearchListener
        // create answers a new listener on every call, which is checked here by comparing the
        // listeners from two calls.
        assertNotSame(listener, call(method, null).value)
        val result = DistrictResult()
        // Firing the callback by hand sends onDistrictSearched to Dart on the listener's channel,
        // with the result carried as "var1".
        listener.onDistrictSearched(result)
        val sent = dart.sent.last()
        assertEquals(DistrictSearchListener.CHANNEL, sent.channel)
        assertEquals("onDistrictSearched", sent.call.method)
        assertEquals(mapOf("var1" to result), sent.call.arguments)
    }
}
