// Stand-in for the AMap web service behind RoutePOISearch.searchRoutePOI(), which can't be had here.
// It answers from its query and a set of places of its own, by type: the places of the query's type
// that lie within the query's range (meters) of its route, the polyline or else the line from `from`
// to `to`, each with its distance to the route.
package com.amap.api.services.routepoisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LocalRoutePOISearch extends RoutePOISearch {
    private final RoutePOISearchQuery query;
    private final Map<RoutePOISearchType, List<RoutePOIItem>> places;

    public LocalRoutePOISearch(Context context, RoutePOISearchQuery query, Map<RoutePOISearchType, List<RoutePOIItem>> places)
            throws AMapException {
        super(context, query);
        this.query = query;
        this.places = places;
    }

    @Override
    public RoutePOISearchResult searchRoutePOI() throws AMapException {
        List<LatLonPoint> route = query.getPolylines() != null ? query.getPolylines() : Arrays.asList(query.getFrom(), query.getTo());
        if (route.size() < 2 || route.contains(null)) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        ArrayList<RoutePOIItem> found = new ArrayList<>();
        for (RoutePOIItem place : places.getOrDefault(query.getSearchType(), Collections.emptyList())) {
            float distance = Float.MAX_VALUE;
            for (int i = 1; i < route.size(); i++) {
                distance = Math.min(distance, (float) meters(place.getPoint(), route.get(i - 1), route.get(i)));
            }
            if (distance <= query.getRange()) {
                place.setDistance(distance);
                found.add(place);
            }
        }
        return new RoutePOISearchResult(found, query);
    }

    /** Meters from p to the segment a-b, on a flat projection around p. */
    private static double meters(LatLonPoint p, LatLonPoint a, LatLonPoint b) {
        double perLon = 111320 * Math.cos(Math.toRadians(p.getLatitude()));
        double ax = (a.getLongitude() - p.getLongitude()) * perLon, ay = (a.getLatitude() - p.getLatitude()) * 110540;
        double bx = (b.getLongitude() - p.getLongitude()) * perLon, by = (b.getLatitude() - p.getLatitude()) * 110540;
        double dx = bx - ax, dy = by - ay;
        double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / (dx * dx + dy * dy)));
        return Math.hypot(ax + t * dx, ay + t * dy);
    }
}
