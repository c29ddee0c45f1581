// Stand-in for the AMap SDK: a marker on the map; its info window is shown through the map's owner.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private final Runnable onShowInfoWindow;

    public Marker(MarkerOptions options, Runnable onShowInfoWindow) {
        this.options = options;
        this.onShowInfoWindow = onShowInfoWindow;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void showInfoWindow() {
        onShowInfoWindow.run();
    }
}
