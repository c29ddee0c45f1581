/*
 * Shows a cleaning order for confirmation, prices it and submits it through the presenter.
 * onCreate binds the layout, lets ARouter fill the route fields from the intent, then runs
 * initView. initView clears orderItems, fills them through buildAllOrderItems when the area key is
 * ALL and buildSingleOrderItems otherwise, and flags chosen areas that the house lacks. A tap on
 * the title opens a dialog whose confirm calls submitOrder, which lacksChosenArea and a picked
 * startTime gate; the contract listener then opens the created order and finishes. Picking another
 * house through request 100 replaces room and reruns initView.
 */
package com.xx.cleaning.ui.confirm_order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.xx.common.bean.IdKeyValueDto;
import com.xx.common.bean.KeyValueJavaDto;
import com.xx.common.bean.MaintainDto;
import com.xx.common.bean.Room;


import com.xx.thy.R;
import app.databinding.FormScreenBinding;
import app.ui.confirmorder.ConfirmOrderContract;
import app.ui.confirmorder.ConfirmOrderPresenter;
import app.base.BaseMvpActivity;
import app.util.DateUtils;
import app.home.common.widget.OrderConfirmDialog;
import app.util.ToastUtils;
import com.xx.core.widget.datepicker.DatePickerDialog;
import com.xx.core.widget.datepicker.config.DisplayType;
import com.xx.core.widget.datepicker.listener.OnDateSelectedListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/cleaning/ConfirmOrderActivity")
public class ConfirmOrderActivity
        extends BaseMvpActivity<ConfirmOrderPresenter, ConfirmOrderContract.OrderCreatedListener>
        implements View.OnClickListener {
    /**
     * House being ordered for, filled by injection and replaced in onActivityResult; when it is
     * null nothing is priced and ordering is blocked.
     */
    @Autowired(name = "room")
    public Room room;
    /**
     * Area to clean: its key is compared with ALL, GARDENS, SWIMMING and INDOOR, and its getVal is
     * loaded as the header image.
     */
    @Autowired(name = "areaType")
    public KeyValueJavaDto areaType;
    /**
     * Key SINGLE prices one time; any other key also multiplies by month.getValue(). getVal is the
     * unit price as a decimal string and is parsed with Double.valueOf. Injected under the extra
     * name packAgeType.
     */
    @Autowired(name = "packAgeType")
    public KeyValueJavaDto packageType;
    /**
     * getKey is the text shown for the period; getValue is the numeric multiplier for non-SINGLE
     * prices and the number of months added to the end date.
     */
    @Autowired(name = "month")
    public KeyValueJavaDto month;
    /**
     * Package price table, read only when areaType is ALL.
     */
    @Autowired(name = "json")
    public String json = null;
    private FormScreenBinding binding;
    /**
     * Line items handed to the confirm dialog; initView clears the list before rebuilding, so
     * reruns don't duplicate lines.
     */
    public List<IdKeyValueDto> orderItems = new ArrayList<>();
    /**
     * Set only by buildSingleOrderItems; the ALL path writes its sum straight to labelFive.
     */
    public double totalPrice;
    /**
     * Chosen start in epoch millis; it stays 0 until a date is picked, and submitOrder treats any
     * value below 1 as no date.
     */
    public long startTime;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow setContentView and precede initView, because initView reads both the
        // injected fields and the binding.
        ARouter.getInstance().inject(this);
        initView();
    }

    // Prices every area of the house from the package table passed as json
    private void buildAllOrderItems(){
        // Assumes json parses to a MaintainDto with packages. The GARDENS, SWIMMING and INDOOR
        // lists are each scanned for entries whose key equals the package key, and every match
        // adds a line item and its price to the total.
        MaintainDto myclass =new Gson().fromJson(json,MaintainDto.class);

        binding.labelThree.setText("房屋维护 — " + packageType.getId());
        binding.labelOne.setText("房屋信息：室内 — " + room.getAreaSize() + "㎡; " +
                "泳池 — " + room.getSwimmingSize() + "㎡; 园林 — " + room.getGardensSize() + "㎡");

        double total = 0.0;
        // SINGLE multiplies area by unit price; other packages also multiply by month.getValue().
        // E.g. a 100㎡ garden at val "2.5" gives ￥250.00 for SINGLE, and with month value 3 it
        // gives ￥750.00.
        if (packageType.getKey().equals("SINGLE")) {
            List<KeyValueJavaDto> gardens = myclass.getPackages().getGARDENS();
            for (int i = 0; i < gardens.size(); i++) {
                if (gardens.get(i).getKey().equals(packageType.getKey())) {
                    orderItems.add(new IdKeyValueDto(""
                            ,"园林单次  (" + room.getGardensSize() + "㎡×" +
                            gardens.get(i).getVal() + ")", "￥" +
                            String.format("%.2f", Double.valueOf(room.getGardensSize()) *
                                    Double.valueOf(gardens.get(i).getVal()))));
                    total += Double.valueOf(gardens.get(i).getVal()) * Double.valueOf(room.getGardensSize());
                }
            }
            List<KeyValueJavaDto> swimming = myclass.getPackages().getSWIMMING();
            for (int i = 0; i < swimming.size(); i++) {
                if (swimming.get(i).getKey().equals(packageType.getKey())) {
                    orderItems.add(new IdKeyValueDto(""
                            ,"泳池单次  (" + room.getSwimmingSize() + "㎡×" +
                            swimming.get(i).getVal() + ")", "￥" +
                            String.format("%.2f", Double.valueOf(room.getSwimmingSize()) *
                                    Double.valueOf(swimming.get(i).getVal()))));
                    total += Double.valueOf(swimming.get(i).getVal()) * Double.valueOf(room.getSwimmingSize());
                }
            }
            List<KeyValueJavaDto> indoor = myclass.getPackages().getINDOOR();
            for (int i = 0; i < indoor.size(); i++) {
                if (indoor.get(i).getKey().equals(packageType.getKey())) {
                    orderItems.add(new IdKeyValueDto(""
                            ,"室内单次  (" + room.getAreaSize() + "㎡×" +
                            indoor.get(i).getVal() + ")", "￥" +
                            String.format("%.2f", Double.valueOf(room.getAreaSize()) *
                                    Double.valueOf(indoor.get(i).getVal()))));
                    total += Double.valueOf(indoor.get(i).getVal()) * Double.valueOf(room.getAreaSize());
                }
            }
        } else {
            List<KeyValueJavaDto> gardens = myclass.getPackages().getGARDENS();
            for (int i = 0; i < gardens.size(); i++) {
                if (gardens.get(i).getKey().equals(packageType.getKey())) {
                    orderItems.add(new IdKeyValueDto(""
                            ,"园林" + month.getKey() + "  (" + room.getGardensSize() + "㎡×" +
                            gardens.get(i).getVal() + "×" + month.getValue() + ")", "￥" +
                            String.format("%.2f", Double.valueOf(room.getGardensSize()) *
                                    Double.valueOf(gardens.get(i).getVal())*Double.valueOf(month.getValue()))));
                    // The item text shows size×price×months, e.g. (100㎡×2.5×3), beside the
                    // formatted product.
                    total += Double.valueOf(gardens.get(i).getVal()) * month.getValue() *
                            Double.valueOf(room.getGardensSize());
                }
            }
            List<KeyValueJavaDto> swimming = myclass.getPackages().getSWIMMING();
            for (int i = 0; i < swimming.size(); i++) {
                if (swimming.get(i).getKey().equals(packageType.getKey())) {
                    orderItems.add(new IdKeyValueDto(""
                            ,"泳池" + month.getKey() + "  (" + room.getSwimmingSize() + "㎡×" +
                            swimming.get(i).getVal() + "×" + month.getValue() + ")", "￥" +
                            String.format("%.2f", Double.valueOf(room.getSwimmingSize()) *
                                    Double.valueOf(swimming.get(i).getVal())*Double.valueOf(month.getValue()))));
                    total += Double.valueOf(swimming.get(i).getVal()) * month.getValue() *
                            Double.valueOf(room.getSwimmingSize());
                }
            }
            List<KeyValueJavaDto> indoor = myclass.getPackages().getINDOOR();
            for (int i = 0; i < indoor.size(); i++) {
                if (indoor.get(i).getKey().equals(packageType.getKey())) {
                    orderItems.add(new IdKeyValueDto(""
                            ,"室内" + month.getKey() + "  (" + room.getAreaSize() + "㎡×" +
                            indoor.get(i).getVal() + "×" + month.getValue() + ")", "￥" +
                            String.format("%.2f", Double.valueOf(room.getAreaSize()) *
                                    Double.valueOf(indoor.get(i).getVal())*Double.valueOf(month.getValue()))));
                    total += Double.valueOf(indoor.get(i).getVal()) * month.getValue() *
                            Double.valueOf(room.getAreaSize());
                }
            }
        }
        // Only the label gets this sum; totalPrice is not touched on this path.
        binding.labelFive.setText(String.format("%.2f",total));
    }

    /**
     * Prices only the area named by areaType, using packageType.getVal() directly as the unit
     * price instead of the json table, and shows that area's size in labelOne. An area key other
     * than the three tested adds no line and leaves the total at 0.00.
     */
    private void buildSingleOrderItems(){
        // Reset because initView runs again after a house change and this method only adds to it.
        totalPrice = 0.0;
        binding.labelThree.setText(areaType.getId() + " — " + packageType.getId());
        if (packageType.getKey().equals("SINGLE")) {
            if (areaType.getKey().equals("GARDENS")) {
                orderItems.add(new IdKeyValueDto(""
                        ,"园林单次  (" + room.getGardensSize() + "㎡×" +
                        packageType.getVal() + ")", "￥" +
                        String.format("%.2f", Double.valueOf(room.getGardensSize()) *
                                Double.valueOf(packageType.getVal()))));
                totalPrice += Double.valueOf(packageType.getVal()) * Double.valueOf(room.getGardensSize());
                binding.labelOne.setText("房屋信息：园林 — " + room.getGardensSize() + "㎡");
            } else if (areaType.getKey().equals("SWIMMING")) {
                orderItems.add(new IdKeyValueDto(""
                        ,"泳池单次  (" + room.getSwimmingSize() + "㎡×" +
                        packageType.getVal() + ")", "￥" +
                        String.format("%.2f", Double.valueOf(room.getSwimmingSize()) *
                                Double.valueOf(packageType.getVal()))));
                totalPrice += Double.valueOf(packageType.getVal()) * Double.valueOf(room.getSwimmingSize());
                binding.labelOne.setText("房屋信息：泳池 — " + room.getSwimmingSize() + "㎡");
            } else if (areaType.getKey().equals("INDOOR")) {
                orderItems.add(new IdKeyValueDto(""
                        ,"室内单次  (" + room.getAreaSize() + "㎡×" +
                        packageType.getVal() + ")", "￥" +
                        String.format("%.2f", Double.valueOf(room.getAreaSize()) *
                                Double.valueOf(packageType.getVal()))));
                totalPrice += Double.valueOf(packageType.getVal()) * Double.valueOf(room.getAreaSize());
                binding.labelOne.setText("房屋信息：室内 — " + room.getAreaSize() + "㎡");
            }
        } else {
            if (areaType.getKey().equals("GARDENS")) {
                orderItems.add(new IdKeyValueDto(""
                        ,"园林" + month.getKey() + "  (" + room.getGardensSize() + "㎡×" +
                        packageType.getVal() + "×" + month.getValue() + ")", "￥" +
                        String.format("%.2f", Double.valueOf(room.getGardensSize()) *
                                Double.valueOf(packageType.getVal())*Double.valueOf(month.getValue()))));
                totalPrice += Double.valueOf(packageType.getVal()) * Double.valueOf(room.getGardensSize())*month.getValue();
                binding.labelOne.setText("房屋信息：园林 — " + room.getGardensSize() + "㎡");
            } else if (areaType.getKey().equals("SWIMMING")) {
                orderItems.add(new IdKeyValueDto(""
                        ,"泳池" + month.getKey() + "  (" + room.getSwimmingSize() + "㎡×" +
                        packageType.getVal() + "×" + month.getValue() + ")", "￥" +
                        String.format("%.2f", Double.valueOf(room.getSwimmingSize()) *
                                Double.valueOf(packageType.getVal())*Double.valueOf(month.getValue()))));
                totalPrice += Double.valueOf(packageType.getVal()) * Double.valueOf(room.getSwimmingSize())*month.getValue();
                binding.labelOne.setText("房屋信息：泳池 — " + room.getSwimmingSize() + "㎡");
            } else if (areaType.getKey().equals("INDOOR")) {
                orderItems.add(new IdKeyValueDto(""
                        ,"室内" + month.getKey() + "  (" + room.getAreaSize() + "㎡×" +
                        packageType.getVal() + "×" + month.getValue() + ")", "￥" +
                        String.format("%.2f", Double.valueOf(room.getAreaSize()) *
                                Double.valueOf(packageType.getVal())*Double.valueOf(month.getValue()))));
                totalPrice += Double.valueOf(packageType.getVal()) * Double.valueOf(room.getAreaSize())*month.getValue();
                binding.labelOne.setText("房屋信息：室内 — " + room.getAreaSize() + "㎡");
            }
        }
        binding.labelFive.setText(String.format("%.2f",totalPrice));
    }

    /**
     * Lists the chosen areas the house lacks, hides the price and switches the title background to
     * the missing style; initView reverses this when nothing is missing.
     */
    private void showMissingWarning(String adver) {
        binding.labelTwo.setText("该房屋无" + adver + "，请更换维护区域或房屋");
        binding.labelTwo.setVisibility(View.VISIBLE);
        binding.labelFive.setVisibility(View.GONE);
        binding.titleText.setBackground(getDrawable(R.drawable.missing_bg));
    }

    /**
     * True when the order covers the area with this key, either by naming it or through ALL.
     */
    private boolean needsArea(String key) {
        return areaType.getKey().equals("ALL") || areaType.getKey().equals(key);
    }

    /** No house, or one without an area that the order cleans: the order can't go ahead. */
    private boolean lacksChosenArea() {
        // Uses the same size < 1 tests as initView, so ordering is blocked exactly when the
        // warning is shown; callers return without a message.
        return room == null
                || (room.getAreaSize() < 1 && needsArea("INDOOR"))
                || (room.getGardensSize() < 1 && needsArea("GARDENS"))
                || (room.getSwimmingSize() < 1 && needsArea("SWIMMING"));
    }

    private void initView() {
        // Listeners are set again on every rerun; setOnClickListener replaces the earlier one
        // rather than adding another.
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.headerText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.includedBar.footerText.setOnClickListener(this);
        binding.actionTwo.setOnClickListener(this);

        binding.toolbar.setTitle("确认订单");
        binding.labelSix.setText(packageType.getVal());
        binding.labelFour.setText(month.getKey());

        int placeholder = R.drawable.image_placeholder;
        // The same placeholder shows while loading and when the load fails.
        Glide.with(this).load(areaType.getVal()).error(placeholder).placeholder(placeholder).into(binding.iconImage);

        // Cleared first because onActivityResult reruns initView and both builders only append.
        orderItems.clear();

        if (room != null) {
            if (areaType.getKey().equals("ALL")) {
                buildAllOrderItems();
            } else {
                buildSingleOrderItems();
            }

            // A house without a community name is still priced, but the not-bound toast shows.
            if (room.getCommunityName() != null && room.getCommunityName().length() > 0) {
                binding.includedBar.titleText.setText(room.getCommunityName() + room.getRoomName());
            } else {
                ToastUtils.show("您还没有绑定房屋");
            }

            // Collect the chosen areas the house lacks; an empty result enables the order
            String keyItem = "";
            if (room.getAreaSize() < 1 && needsArea("INDOOR")) {
                keyItem = "房屋";
                showMissingWarning(keyItem);
            }
            if (room.getGardensSize() < 1 && needsArea("GARDENS")) {
                // A length above 1 means an earlier name is already listed, so missing indoor and
                // garden areas give 房屋、园林. Each call repaints labelTwo with the longer list.
                keyItem = keyItem.length() > 1 ? keyItem + "、园林" : "园林";

                showMissingWarning(keyItem);
            }
            if (room.getSwimmingSize() < 1 && needsArea("SWIMMING")) {
                keyItem = keyItem.length() > 1 ? keyItem + "、泳池" : "泳池";
                showMissingWarning(keyItem);
            }
            // Restores the price and the ok background, which matters when a new house has every
            // area after an earlier one showed the warning.
            if (keyItem.length() == 0) {
                binding.labelTwo.setVisibility(View.GONE);
                binding.labelFive.setVisibility(View.VISIBLE);
                binding.titleText.setBackground(getDrawable(R.drawable.ok_bg));
            }
        } else {
            ToastUtils.show("您还没有绑定房屋");
        }
    }

    @Override
    public ConfirmOrderContract.OrderCreatedListener createContract() {
        // Called with the new order's id: converts it with Integer.valueOf, opens the order
        // details with it as the int extra id, then closes this screen.
        return orderId -> {
            ARouter.getInstance().build("/cleaning/OrderInfoActivity").withInt("id", Integer.valueOf(orderId)).navigation();
            finish();
        };
    }

    @Override
    public ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    /**
     * Runs from the dialog's confirm or directly from header_text. It stops silently if a chosen
     * area is missing and with a toast if no date is picked; otherwise it sends the area key,
     * package key, room id, month value, start millis and the text from inputField.
     */
    public void submitOrder(){
        if (lacksChosenArea()) {
            return;
        }else{
            if(startTime < 1){
                ToastUtils.show("请选择服务开始时间");
                return;
            }
            presenter.getContract().submitOrder(
                    areaType.getKey(),
                    packageType.getKey(),
                    room.getId(),
                    month.getValue(),
                    startTime,
                    binding.inputField.getText().toString()
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 100 is the request code used when opening HouseListActivity; the result code must also
        // be 100 and carry the new house under the extra key, and anything else leaves the screen
        // unchanged.
        if (requestCode == 100 && resultCode == 100 && intent != null) {
            room = intent.getParcelableExtra("key");
            initView();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }  else if (v.getId() == R.id.title_text) {
            // Same gate as submitOrder, checked before the dialog opens; the dialog then gets the
            // current items, total text and house text.
            if (lacksChosenArea()) {
                return;
            }else{
                OrderConfirmDialog orderDialog=new OrderConfirmDialog(this);
                orderDialog.setOrderItems(orderItems);
                orderDialog.setTotalText(binding.labelFive.getText().toString());
                orderDialog.setRoomInfo(binding.labelOne.getText().toString());
                orderDialog.show();
                orderDialog.setOnConfirmListener(data1 -> {
                    submitOrder();
                });
            }
        } else if (v.getId() == R.id.image_footer_text) {
            // The chosen house comes back through onActivityResult with request code 100.
            ARouter.getInstance().build("/cleaning/HouseListActivity").navigation(this, 100);
        } else if (v.getId() == R.id.header_text) {
            // Submits without showing the confirmation dialog.
            submitOrder();
        } else if (v.getId() == R.id.action_two) {
            // 年月日
            DatePickerDialog picker = new DatePickerDialog.Builder()
                    .title("")
                    .setType(DisplayType.YEAR_MONTH_DAY)
                    .setMinDate(new Date().getTime() + 86400000L)
                    .setNormalColor(Color.parseColor("#000000"))
                    .setSelectedColor(Color.parseColor("#e6e6e6"))
                    .setOnDateSelectedListener(new OnDateSelectedListener() {
                        @Override
                        public void onDateSelected(DatePickerDialog view, long millSeconds) {
                            // The minimum date is now plus 86400000 ms, one day, so the earliest
                            // pick is a day ahead. Storing startTime here is what lets submitOrder
                            // go ahead.
                            startTime=millSeconds;
                            String date = DateUtils.formatMillis(millSeconds, "yyyy-MM-dd");
                            // The end date is the picked day plus month.getValue() months, so a
                            // value of 3 shows a span of three months.
                            String dateStr = DateUtils.addMonths("yyyy-MM-dd",date, month.getValue());
                            binding.actionTwo.setText(date + "至" + dateStr);
                        }
                    })
                    .build();
            picker.show(getSupportFragmentManager(), "date");
        }
    }
}
