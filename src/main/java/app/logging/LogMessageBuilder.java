/*
 * Groups static one-call helpers. Most join a prefix, a value and a suffix into text, and the log*
 * methods pass that text to android.util.Log.d under a tag given as the last argument. Other
 * helpers append to a caller-owned StringBuilder and return its current text, or emit short
 * fastjson ASM instruction sequences in a fixed order. Some fill a map or list and return a value
 * computed apart from it, and some build an exception object that the caller must throw itself.
 * The class has no fields, so no call depends on an earlier one.
 */
package app.logging;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.tracing.Trace;

import com.alibaba.fastjson.asm.Label;
import com.alibaba.fastjson.asm.MethodWriter;
import com.alibaba.fastjson.parser.JSONLexerBase;
import com.alibaba.fastjson.parser.JSONScanner;
import com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory;
import com.alibaba.fastjson.util.FieldInfo;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.PoiItem;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.HeatMapLayerOptions;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.ChargeStationInfo;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearchV2;
import com.amap.api.services.route.TruckStep;
import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.quasanix.jiyundrive.MainActivity;
import com.google.android.exoplayer2.ParserException;
import com.lzy.okgo.db.ColumnEntity;
import com.lzy.okgo.db.TableEntity;
import com.lzy.okgo.utils.OkLogger;
import com.tencent.smtt.utils.TbsLog;

import io.flutter.embedding.android.KeyboardMap$1;
import io.flutter.embedding.android.KeyboardMap$2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for building strings, log messages and small bytecode sequences.
 */
public class LogMessageBuilder {
    /**
     * Plain + concatenation turns a null argument into the text "null" instead of throwing, e.g.
     * ("a", null, "c") gives "anullc".
     */
    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The int is appended straight after the message, so ("offset ", 12, cause) builds "offset
     * 12". The text and the cause go to ParserException.a, and its result is returned rather than
     * thrown, so the caller must throw it.
     */
    public static ParserException parserExceptionWithInt(String str, int i, Throwable th) {
        return ParserException.a(str + i, th);
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        return str + str2 + str3 + str4 + str5;
    }

    /**
     * Every log* helper uses this argument order: the last string is the Log.d tag, and the
     * message is the prefix, the object's toString, then the suffix. For example, ("query=", q, "
     * sent", "Geo") logs "query=" + q + " sent" under tag "Geo".
     */
    public static void logDistrictSearchQuery(String str, DistrictSearchQuery districtSearchQuery, String str2, String str3) {
        Log.d(str3, str + districtSearchQuery + str2);
    }

    public static String concatField(String str, TemporalField temporalField) {
        return str + temporalField;
    }

    public static void logGeocodeAddress(String str, GeocodeAddress geocodeAddress, String str2, String str3) {
        Log.d(str3, str + geocodeAddress + str2);
    }

    /**
     * Mutates the caller's builder and returns all of its content, not just the new pieces. A
     * builder holding "n=" given (5, ";") returns "n=5;" and keeps that text for later appends.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static void logRegeocodeAddress(String str, RegeocodeAddress regeocodeAddress, String str2, String str3) {
        Log.d(str3, str + regeocodeAddress + str2);
    }

    /**
     * The builder keeps both strings after the call, so reusing the same builder repeats earlier
     * text in later results.
     */
    public static String appendTwoAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static void logPoiSearchQuery(String str, PoiSearch.Query query, String str2, String str3) {
        Log.d(str3, str + query + str2);
    }

    public static String appendThreeAndBuild(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static void logChargeStationInfo(String str, ChargeStationInfo chargeStationInfo, String str2, String str3) {
        Log.d(str3, str + chargeStationInfo + str2);
    }

    /**
     * Appends the accessor's runtime class name rather than its value, e.g. an
     * org.threeten.bp.LocalDate adds "org.threeten.bp.LocalDate".
     */
    public static String concat(TemporalAccessor temporalAccessor, StringBuilder sb) {
        sb.append(temporalAccessor.getClass().getName());
        return sb.toString();
    }

    public static void logDriveStep(String str, DriveStep driveStep, String str2, String str3) {
        Log.d(str3, str + driveStep + str2);
    }

    /**
     * getPositionDescription reflects the parser's current position, so the message points at
     * wherever the parser stands when this is called.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static void logDriveRouteQuery(String str, RouteSearch.DriveRouteQuery driveRouteQuery, String str2, String str3) {
        Log.d(str3, str + driveRouteQuery + str2);
    }

    /**
     * Shifts i by i2, scales by i3 and offsets by i4, e.g. (10 - 4) * 3 + 2 = 20. The int
     * arithmetic wraps silently on overflow, and a scale of 0 just returns i4.
     */
    public static int offsetScaleInt(int i, int i2, int i3, int i4) {
        return (i - i2) * i3 + i4;
    }

    public static void logTruckRouteQuery(String str, RouteSearch.TruckRouteQuery truckRouteQuery, String str2, String str3) {
        Log.d(str3, str + truckRouteQuery + str2);
    }

    /**
     * Returns a synchronized StringBuffer rather than a StringBuilder; a null str appends "null".
     */
    public static StringBuffer newStringBuffer(String str) {
        return new StringBuffer().append(str);
    }

    public static void logDriveRouteQueryV2(String str, RouteSearchV2.DriveRouteQuery driveRouteQuery, String str2, String str3) {
        Log.d(str3, str + driveRouteQuery + str2);
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static void logTruckStep(String str, TruckStep truckStep, String str2, String str3) {
        Log.d(str3, str + truckStep + str2);
    }

    /**
     * The int is appended as decimal text, so ("width=", 320, "px") gives a builder holding
     * "width=320px" that can still take further appends.
     */
    public static StringBuilder builderWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * Places the long between prefix and suffix, e.g. ("size ", 4096L, " too large", cause) builds
     * "size 4096 too large". As with the int variant, the result is returned, not thrown.
     */
    public static ParserException parserExceptionWithLong(String str, long j, String str2, Throwable th) {
        return ParserException.a(str + j + str2, th);
    }

    /**
     * ("[", 3, ",", 7, "]") yields a builder holding "[3,7]".
     */
    public static StringBuilder builderWithTwoInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static void logDayWeatherForecast(String str, LocalDayWeatherForecast localDayWeatherForecast, String str2, String str3) {
        Log.d(str3, str + localDayWeatherForecast + str2);
    }

    public static StringBuilder builderWithLong(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    /**
     * The Number uses its own toString, so Integer 5 prints "5" while Double 5.0 prints "5.0".
     */
    public static void logNumber(String str, Number number, String str2, String str3) {
        Log.d(str3, str + number + str2);
    }

    public static StringBuilder builderOfTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Unlike the other log helpers, the message here is only str + str2, the tag is the third
     * argument, and the text goes to the ExoPlayer Log.f instead of android.util.Log.
     */
    public static void logExoPlayer(String str, String str2, String str3) {
        com.google.android.exoplayer2.util.Log.f(str3, str + str2);
    }

    public static StringBuilder builderOfThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static void logBoolean(String str, boolean z, String str2, String str3) {
        Log.d(str3, str + z + str2);
    }

    public static StringBuilder builderWithTemporal(String str, TemporalAccessor temporalAccessor, String str2) {
        return new StringBuilder().append(str).append(temporalAccessor).append(str2);
    }

    /**
     * Returns nothing, so the caller reads the builder afterwards; ("key", '=', "value") appends
     * "key=value".
     */
    public static void appendWithChar(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * Emits instruction i before the jump with opcode i2 to label. Swapping the two calls would
     * reverse their order in the generated bytecode.
     */
    public static void emitInsnAndJump(int i, MethodWriter methodWriter, int i2, Label label) {
        methodWriter.visitInsn(i);
        methodWriter.visitJumpInsn(i2, label);
    }

    /**
     * The logged text is the builder's full content, including anything appended before this call,
     * and it is logged under tag str2.
     */
    public static void appendAndLog(StringBuilder sb, String str, String str2) {
        sb.append(str);
        Log.d(str2, sb.toString());
    }

    /**
     * The first key's value is the first parameter, placed ahead of the map, while the other
     * values follow their keys. Values are boxed to Integer, and a repeated key keeps only the
     * later value, e.g. str equal to str3 leaves i3 under that key.
     */
    public static void putFourInts(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    /**
     * Log.getStackTraceString renders the throwable's stack trace as text and appends it to the
     * builder. The builder's whole content is then passed to TbsLog.i with tag str.
     */
    public static void appendStackTraceAndLog(Throwable th, StringBuilder sb, String str) {
        sb.append(Log.getStackTraceString(th));
        TbsLog.i(str, sb.toString());
    }

    /**
     * The list gets a boxed i, but the return value is only i2 + i3 and does not depend on the
     * list: (9, list, 4, 1) adds 9 and returns 5.
     */
    public static int addIntAndSum(int i, ArrayList arrayList, int i2, int i3) {
        arrayList.add(Integer.valueOf(i));
        return i2 + i3;
    }

    /**
     * String.valueOf writes z as "true" or "false" ahead of the two strings.
     */
    public static void appendBooleanAndTwo(boolean z, StringBuilder sb, String str, String str2) {
        sb.append(String.valueOf(z));
        sb.append(str);
        sb.append(str2);
    }

    // Appends the milliseconds elapsed since the given start time, then logs the message.
    public static void appendElapsedAndLog(long j, StringBuilder sb, String str, String str2) {
        // A start of 1000 with a current time of 1250 appends "250"; the start must be a
        // System.currentTimeMillis reading for the difference to mean milliseconds.
        sb.append(System.currentTimeMillis() - j);
        sb.append(str);
        OkLogger.v(str2, sb.toString());
    }

    /**
     * String.valueOf turns a missing key or a null value into the string "null", so checkValue
     * never receives null from here.
     */
    public static boolean checkMapValue(Map map, String str, MainActivity mainActivity) {
        return mainActivity.checkValue(String.valueOf(map.get(str)));
    }

    /**
     * The label is bound first, so jumps to it land on the instruction written next from i and the
     * value context.e gives for str.
     */
    public static void emitLabelAndVar(MethodWriter methodWriter, Label label, ASMDeserializerFactory.Context context, String str, int i) {
        methodWriter.visitLabel(label);
        methodWriter.h(i, context.e(str));
    }

    /**
     * Reverses the order of emitLabelAndVar: the instruction built from i and context.f for the
     * field comes first, and the label is bound after it. Jumps to that label therefore land past
     * the instruction.
     */
    public static void emitVarAndLabel(ASMDeserializerFactory.Context context, FieldInfo fieldInfo, MethodWriter methodWriter, int i,
            Label label) {
        methodWriter.h(i, context.f(fieldInfo));
        methodWriter.visitLabel(label);
    }

    /**
     * The instruction built from i and context.e(str) is written before instruction i2.
     */
    public static void emitVarAndInsn(ASMDeserializerFactory.Context context, String str, MethodWriter methodWriter, int i, int i2) {
        methodWriter.h(i, context.e(str));
        methodWriter.visitInsn(i2);
    }

    /**
     * The tag is the last argument and the message is str followed by i in decimal, e.g. ("frames
     * ", 30, "Player") sends "frames 30".
     */
    public static void logExoPlayerInt(String str, int i, String str2) {
        com.google.android.exoplayer2.util.Log.f(str2, str + i);
    }

    public static void logGeoFence(String str, GeoFence geoFence, String str2, String str3) {
        Log.d(str3, str + geoFence + str2);
    }

    /**
     * Reads the char at the plain int sum of the three offsets, e.g. 5 + 1 + 2 reads index 8. No
     * bounds check is made here before the lexer is called.
     */
    public static char lexerCharAtSum(int i, int i2, int i3, JSONLexerBase jSONLexerBase) {
        return jSONLexerBase.charAt(i + i2 + i3);
    }

    /**
     * Takes the com.amap.api.fence PoiItem, whereas logServicesPoiItem takes the services PoiItem
     * that has the same simple name.
     */
    public static void logFencePoiItem(String str, PoiItem poiItem, String str2, String str3) {
        Log.d(str3, str + poiItem + str2);
    }

    /**
     * Applies the same index rule to a JSONScanner: 5 + 1 + 2 reads position 8.
     */
    public static char scannerCharAtSum(int i, int i2, int i3, JSONScanner jSONScanner) {
        return jSONScanner.charAt(i + i2 + i3);
    }

    public static void logLocation(String str, AMapLocation aMapLocation, String str2, String str3) {
        Log.d(str3, str + aMapLocation + str2);
    }

    /**
     * Builds a ColumnEntity from str and str2 in that order and returns whatever
     * tableEntity.addColumn returns.
     */
    public static TableEntity addColumn(String str, String str2, TableEntity tableEntity) {
        return tableEntity.addColumn(new ColumnEntity(str, str2));
    }

    public static void logLocationClientOption(String str, AMapLocationClientOption aMapLocationClientOption, String str2, String str3) {
        Log.d(str3, str + aMapLocationClientOption + str2);
    }

    /**
     * Stores key l with the boxed value j, then returns j2 boxed, not the map's previous value:
     * (7, map, 100L, 42) maps 100 to 7 and returns 42.
     */
    public static Long putKeyboardMapEntry(long j, KeyboardMap$1 keyboardMap, Long l, long j2) {
        keyboardMap.put(l, j);
        return j2;
    }

    public static void logAMap(String str, AMap aMap, String str2, String str3) {
        Log.d(str3, str + aMap + str2);
    }

    /**
     * Same contract as putKeyboardMapEntry, applied to the second keyboard map type.
     */
    public static Long putSecondKeyboardMapEntry(long j, KeyboardMap$2 keyboardMap, Long l, long j2) {
        keyboardMap.put(l, j);
        return j2;
    }

    /**
     * Computes (hash + i) * i2 in int arithmetic that wraps on overflow, and a null str throws
     * NullPointerException. For "a" (hash 97), with i = 1 and i2 = 31: (97 + 1) * 31 = 3038.
     */
    public static int hashCombine(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Appends the value of recyclerView.A() and returns the builder's full text.
     */
    public static String appendRecyclerViewLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.A());
        return sb.toString();
    }

    public static void logMapOptions(String str, AMapOptions aMapOptions, String str2, String str3) {
        Log.d(str3, str + aMapOptions + str2);
    }

    /**
     * getName gives the binary name, so a nested class appears with a dollar sign, e.g.
     * "java.util.Map$Entry".
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    public static void logUiSettings(String str, UiSettings uiSettings, String str2, String str3) {
        Log.d(str3, str + uiSettings + str2);
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static void logBasePointOverlay(String str, BasePointOverlay basePointOverlay, String str2, String str3) {
        Log.d(str3, str + basePointOverlay + str2);
    }

    public static String concatWithInt(String str, int i, String str2) {
        return str + i + str2;
    }

    public static void logCircle(String str, Circle circle, String str2, String str3) {
        Log.d(str3, str + circle + str2);
    }

    /**
     * ("x=", 4, ", y=", 9) gives "x=4, y=9".
     */
    public static String concatTwoInts(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static void logCircleOptions(String str, CircleOptions circleOptions, String str2, String str3) {
        Log.d(str3, str + circleOptions + str2);
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static void logCustomMapStyleOptions(String str, CustomMapStyleOptions customMapStyleOptions, String str2, String str3) {
        Log.d(str3, str + customMapStyleOptions + str2);
    }

    /**
     * The fragment is rendered through its toString, and a null fragment gives "null".
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static void logGroundOverlay(String str, GroundOverlay groundOverlay, String str2, String str3) {
        Log.d(str3, str + groundOverlay + str2);
    }

    /**
     * Float form of offsetScaleInt, e.g. (2.5 - 0.5) * 4 + 1 = 9.0, subject to float rounding.
     */
    public static float offsetScaleFloat(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    public static void logGroundOverlayOptions(String str, GroundOverlayOptions groundOverlayOptions, String str2, String str3) {
        Log.d(str3, str + groundOverlayOptions + str2);
    }

    /**
     * Only builds the string in the order prefix, location, str2, number, str3; nothing is logged.
     */
    public static String describeLocationWithNumber(String str, AMapLocation aMapLocation, String str2, Number number, String str3) {
        return str + aMapLocation + str2 + number + str3;
    }

    public static void logHeatMapLayerOptions(String str, HeatMapLayerOptions heatMapLayerOptions, String str2, String str3) {
        Log.d(str3, str + heatMapLayerOptions + str2);
    }

    public static String describeLocationWithString(String str, AMapLocation aMapLocation, String str2, String str3, String str4) {
        return str + aMapLocation + str2 + str3 + str4;
    }

    public static void logMarker(String str, Marker marker, String str2, String str3) {
        Log.d(str3, str + marker + str2);
    }

    /**
     * The boolean prints as "true" or "false" right after str2, e.g. "needAddress=" then "true".
     */
    public static String describeLocationOption(String str, AMapLocationClientOption aMapLocationClientOption, String str2, boolean z, String str3) {
        return str + aMapLocationClientOption + str2 + z + str3;
    }

    /**
     * Passes the JSON exception and the two strings to Trace.Y first, then returns a new
     * AMapException whose only input is str3. The JSONException is not attached to the result, and
     * the caller must throw the result itself.
     */
    public static AMapException toAMapException(JSONException jSONException, String str, String str2, String str3) {
        Trace.Y(jSONException, str, str2);
        return new AMapException(str3);
    }

    public static String describeMap(String str, AMap aMap, String str2, boolean z, String str3) {
        return str + aMap + str2 + z + str3;
    }

    public static void logMarkerOptions(String str, MarkerOptions markerOptions, String str2, String str3) {
        Log.d(str3, str + markerOptions + str2);
    }

    public static String describeUiSettings(String str, UiSettings uiSettings, String str2, boolean z, String str3) {
        return str + uiSettings + str2 + z + str3;
    }

    public static void logPolygonOptions(String str, PolygonOptions polygonOptions, String str2, String str3) {
        Log.d(str3, str + polygonOptions + str2);
    }

    public static String describeOfflineMapManager(String str, OfflineMapManager offlineMapManager, String str2, String str3, String str4) {
        return str + offlineMapManager + str2 + str3 + str4;
    }

    public static void logPolyline(String str, Polyline polyline, String str2, String str3) {
        Log.d(str3, str + polyline + str2);
    }

    public static String describeServicesPoiItem(String str, com.amap.api.services.core.PoiItem poiItem, String str2, String str3, String str4) {
        return str + poiItem + str2 + str3 + str4;
    }

    public static void logPolylineOptions(String str, PolylineOptions polylineOptions, String str2, String str3) {
        Log.d(str3, str + polylineOptions + str2);
    }

    public static String describeGeocodeAddress(String str, GeocodeAddress geocodeAddress, String str2, String str3, String str4) {
        return str + geocodeAddress + str2 + str3 + str4;
    }

    public static void logText(String str, Text text, String str2, String str3) {
        Log.d(str3, str + text + str2);
    }

    public static String describeRegeocodeAddress(String str, RegeocodeAddress regeocodeAddress, String str2, String str3, String str4) {
        return str + regeocodeAddress + str2 + str3 + str4;
    }

    public static void logTextOptions(String str, TextOptions textOptions, String str2, String str3) {
        Log.d(str3, str + textOptions + str2);
    }

    public static String describeDayWeatherForecast(String str, LocalDayWeatherForecast localDayWeatherForecast, String str2, String str3, String str4) {
        return str + localDayWeatherForecast + str2 + str3 + str4;
    }

    public static void logParticleOverlayOptions(String str, ParticleOverlayOptions particleOverlayOptions, String str2, String str3) {
        Log.d(str3, str + particleOverlayOptions + str2);
    }

    /**
     * Works like addIntAndSum with a boxed Float: (1.5f, list, 2, 3) adds 1.5 and returns 5.
     */
    public static int addFloatAndSum(float f, ArrayList arrayList, int i, int i2) {
        arrayList.add(Float.valueOf(f));
        return i + i2;
    }

    public static void logOfflineMapManager(String str, OfflineMapManager offlineMapManager, String str2, String str3) {
        Log.d(str3, str + offlineMapManager + str2);
    }

    /**
     * A null obj gives str followed by "null".
     */
    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static void logBusLineItem(String str, BusLineItem busLineItem, String str2, String str3) {
        Log.d(str3, str + busLineItem + str2);
    }

    public static String concat2(String str, String str2) {
        return str + str2;
    }

    public static void logServicesPoiItem(String str, com.amap.api.services.core.PoiItem poiItem, String str2, String str3) {
        Log.d(str3, str + poiItem + str2);
    }
}
