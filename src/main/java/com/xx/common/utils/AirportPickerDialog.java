/*
 * Keeps its own copy of the airport names and a listener, both set through chained setters. show
 * then builds a fresh list dialog from that copy on each call. A tapped row's position is mapped
 * back to its name and sent to the listener.
 */
package com.xx.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick one airport of a list; the pick goes to the listener.
 */
public class AirportPickerDialog {

    public interface OnAirportSelected {
        void onAirportSelected(String airport);
    }

    private final Activity activity;
    private final List<String> airports = new ArrayList<>();
    private OnAirportSelected listener;

    public AirportPickerDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the dialog. A null
     * list throws at addAll.
     */
    public AirportPickerDialog setAirports(List<String> airports) {
        this.airports.clear();
        this.airports.addAll(airports);
        return this;
    }

    public AirportPickerDialog setOnAirportSelected(OnAirportSelected listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(airports.toArray(new String[0]), (dialog, which) -> {
                    // which is the tapped row's position, the same index in airports because the
                    // array was built from it. The listener is read at tap time.
                    if (listener != null) {
                        listener.onAirportSelected(airports.get(which));
                    }
                })
                .show();
    }
}
