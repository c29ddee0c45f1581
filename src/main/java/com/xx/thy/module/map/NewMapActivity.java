/*
 * Shows a shop's name and address with a map marker at its coordinates. toActivity packs the shop
 * fields into intent extras, and onCreate reads them back. The MapView is driven by forwarding the
 * activity's lifecycle calls to it.
 */
package com.xx.thy.module.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.xx.thy.R;
import com.xx.thy.module.newmall.bean.VirtualShopInfo;

/**
 * Where a shop is: its name and address, and a map with a marker on it.
 */
public class NewMapActivity extends AppCompatActivity {

    private MapView mMapView;

    /**
     * Extras are keyed "name", "address", "latitude" and "longitude", and onCreate reads the same
     * keys.
     */
    public static void toActivity(Context context, VirtualShopInfo shopInfo) {
        Intent intent = new Intent(context, NewMapActivity.class);
        intent.putExtra("name", shopInfo.name);
        intent.putExtra("address", shopInfo.address);
        intent.putExtra("latitude", shopInfo.latitude);
        intent.putExtra("longitude", shopInfo.longitude);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_map);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mMapView = findViewById(R.id.map_view);
        // The MapView must get onCreate with the saved state before getMap is used below.
        mMapView.onCreate(savedInstanceState);
        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");
        // The marker is added only when both coordinates are non-empty strings; otherwise the map
        // opens without one. A non-numeric value makes parseDouble throw here.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            mMapView.getMap().addMarker(new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity's own call, the reverse of the order
        // used in onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
