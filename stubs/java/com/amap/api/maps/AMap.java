// Stand-in for the AMap 3D map SDK: keeps the camera and the markers of one map view.
package com.amap.api.maps;

import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final FrameLayout mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener infoWindowClickListener;

    AMap(FrameLayout mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The camera jumps at once and onFinish runs before this returns, unlike AMap, which animates
     * over durationMs and calls back later.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        cameraPosition = update.position;
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** A click on the map view reports the camera's target. */
    public void setOnMapClickListener(OnMapClickListener listener) {
        // Before any camera move this gives null; AMap reports the tapped point instead.
        mapView.setOnClickListener(listener == null ? null
                : v -> listener.onMapClick(cameraPosition == null ? null : cameraPosition.target));
    }

    /** Removes the markers and any open info window. */
    public void clear() {
        markers.clear();
        mapView.removeAllViews();
    }

    /**
     * Markers are only recorded, never drawn on the view.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options.getPosition());
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    /** Shows the adapter's window for the marker; a click on it goes to the click listener. */
    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter == null) {
            return;
        }
        View window = infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            return;
        }
        window.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        mapView.removeAllViews();
        mapView.addView(window);
    }
}
