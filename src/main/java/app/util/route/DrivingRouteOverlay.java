/*
 * Places markers for a driving route's start, end and optional through points on a map, and moves
 * the camera to the route's middle. addToMap and removeFromMap share the markers list, and each
 * add first clears what the last one placed, so calling it again redraws rather than duplicates.
 * Flags set beforehand decide what the next addToMap draws.
 */
package app.util.route;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/** Draws a driving route on the map: its start and end points, the camera fitted to them. */
public class DrivingRouteOverlay {

    private final AMap map;
    private final DrivePath path;
    private final LatLng start;
    private final LatLng end;
    private final List<LatLonPoint> throughPoints;
    /**
     * Every marker this overlay added and has not yet removed; removeFromMap empties it.
     */
    private final List<Marker> markers = new ArrayList<>();
    private boolean nodeVisible = true;
    private boolean trafficVisible;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.map = map;
        this.path = path;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        // A null list becomes empty, so addToMap can loop over it without a check.
        this.throughPoints = throughPoints == null ? new ArrayList<>() : throughPoints;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }

    public void setNodeVisible(boolean visible) {
        nodeVisible = visible;
    }

    public void setTrafficVisible(boolean visible) {
        trafficVisible = visible;
    }

    public boolean isTrafficVisible() {
        return trafficVisible;
    }

    public DrivePath getPath() {
        return path;
    }

    public void addToMap() {
        // Removing first keeps a single set of markers on the map however often this is called.
        removeFromMap();
        if (map == null) return;
        if (start != null) markers.add(map.addMarker(new MarkerOptions().position(start)));
        if (end != null) markers.add(map.addMarker(new MarkerOptions().position(end)));
        // Through points get a marker each only while nodeVisible is set, and it starts true.
        if (nodeVisible) {
            for (LatLonPoint p : throughPoints) {
                markers.add(map.addMarker(new MarkerOptions().position(toLatLng(p))));
            }
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            if (marker != null) marker.remove();
        }
        markers.clear();
    }

    /** Centres the camera between the two ends of the route. */
    public void zoomToSpan() {
        if (map == null || start == null || end == null) return;
        // Plain midpoint of the two ends: start (30, 120) and end (32, 122) give (31, 121).
        LatLng centre = new LatLng((start.latitude + end.latitude) / 2, (start.longitude + end.longitude) / 2);
        // Zoom 12, no tilt, no bearing, animated over 300 ms with no callback.
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(centre, 12, 0, 0)), 300, null);
    }

    public void refresh() {
    }
}
