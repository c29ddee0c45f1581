/*
 * Shows one location on an AMap map view, with a marker and a custom info window, and tapping the
 * window offers turn-by-turn navigation in an installed map app. onCreate injects the route
 * argument before initMap runs, because initMap reads entity for the title and the coordinates.
 * The latitude and longitude copied there are also used by the navigation launchers. The activity
 * forwards its lifecycle callbacks to the map view.
 */
package com.xx.module.base_server.map;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.xx.common.entity.MapEntity;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.util.ToastUtils;
import app.util.MapNavigator;
import app.main.module.server.R;
import app.databinding2.MapToolbarBinding;

/** 地图位置展示界面，高德地图 */
@Route(path = "/base/map/MapActivity")
public class MapActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Taken from the map view once in initMap and reused afterwards.
     */
    private AMap aMap;
    private MapToolbarBinding binding;
    /**
     * Stays 0.0 with its partner field when no entity was passed, so the map then centres on 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * Filled by ARouter's inject from the "entity" intent extra; it is null when that extra is
     * absent.
     */
    @Autowired
    public MapEntity entity;

    @Override
    public BasePresenter createPresenter() {
        // The screen has no presenter or contract, so both factory methods return null.
        return null;
    }

    @Override
    public Object createContract() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MapToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        // 注入路由参数
        ARouter.getInstance().inject(this);
        // 初始化地图
        initMap(savedInstanceState);
    }

    // 初始化地图
    private void initMap(Bundle savedInstanceState) {
        // Without an entity, the title is left unchanged and both coordinates stay 0.
        if (entity != null) {
            binding.toolbar.setTitle(entity.getTitle());
            latitude = entity.getLatitude();
            longitude = entity.getLongitude();
        }
        // The map view gets the saved state before getMap and the UI settings are used.
        binding.map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = binding.map.getMap();
        }

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setCompassEnabled(true); //显示指南针
        uiSettings.setScaleControlsEnabled(true); //控制比例尺控件是否显示,默认false，不显示
        uiSettings.setZoomControlsEnabled(false);  //控制缩放按钮是否显示，默认true，显示

        LatLng latLng = new LatLng(latitude, longitude);
        // Camera target is the stored point, at zoom 14, a 30-degree tilt and bearing 0, animated
        // over 300 ms.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 14f, 30f, 0f));
        aMap.animateCamera(cameraUpdate, 300L, null);
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // 自定义地图界面上的窗口布局
                return createInfoWindow();
            }

            @Override
            public View getInfoContents(Marker marker) {
                // 地图窗口中间的显示部分
                return null;
            }
        });
        // A single marker sits at the camera target, and its window opens straight away without a
        // tap.
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng));
        marker.showInfoWindow();

        // Tapping the info window, not the marker, opens the navigation prompt.
        aMap.setOnInfoWindowClickListener(this::showNavigationDialog);
    }

    // 创建地图窗口布局
    private View createInfoWindow() {
        View view = getLayoutInflater().inflate(R.layout.layout_info_window, null);
        TextView nameView = (TextView) view.findViewById(R.id.tv_name);
        TextView addressView = (TextView) view.findViewById(R.id.tv_address);
        // With no entity, both text views keep their layout defaults.
        if (entity != null) {
            nameView.setText(entity.getName());
            addressView.setText(entity.getAddress());
        }
        Log.e("main", ">>>>> " + view.getMeasuredWidth());
        return view;
    }

    // 点击地图窗口
    private void showNavigationDialog(Marker marker) {
        // 判断手机是否安装了高德地图或百度地图APP
        String amapPackageName = "com.autonavi.minimap";
        String baiduPackageName = "com.baidu.BaiduMap";
        // The AMap app is checked first, so when both apps are installed only AMap is offered;
        // with neither installed, only a toast is shown.
        if (MapNavigator.isPackageInstalled(amapPackageName)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("打开地图");
            builder.setMessage("是否打开高德地图进行导航？");
            // A null listener means "否" just dismisses the dialog.
            builder.setNegativeButton("否", null);
            builder.setPositiveButton("是", this::launchAmapNavigation);
            builder.show();
        } else if (MapNavigator.isPackageInstalled(baiduPackageName)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("打开地图");
            builder.setMessage("是否打开百度地图进行导航？");
            builder.setNegativeButton("否", null);
            builder.setPositiveButton("是", this::launchBaiduNavigation);
            builder.show();
        } else {
            ToastUtils.show("请安装地图APP");
        }
    }

    /**
     * Its parameters match DialogInterface.OnClickListener so it can serve as the positive button
     * via a method reference; it navigates to the stored coordinates.
     */
    private void launchBaiduNavigation(DialogInterface dialog, int which) {
        MapNavigator.openBaiduMap(this, latitude, longitude);
    }

    private void launchAmapNavigation(DialogInterface dialog, int which) {
        MapNavigator.openAmapNavigation(this, latitude, longitude);
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar back view is registered with this listener.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the base class's onDestroy.
        binding.map.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause and save-state are each passed on to the map view after the base call.
        binding.map.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

}
