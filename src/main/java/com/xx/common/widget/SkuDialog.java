/*
 * The constructor builds a vertical form: the goods' name, a radio group with one button per
 * specification, a minus/count/plus row and a confirm button. It then fills the form with
 * setGoodsInfo, which can be called again to show another goods. The chosen specification is found
 * from its radio id. Confirm writes the count onto that specification, hands it with the goods' id
 * to the callback, and closes the dialog.
 */
package com.xx.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;

import java.util.ArrayList;
import java.util.List;

import app.callback2.GoodsCallback;

/**
 * Lets the member pick one specification of a goods and a count, and hands both to its callback.
 */
public class SkuDialog extends Dialog {

    /**
     * The goods shown now. confirm reads its id.
     */
    private GoodsInfoAppDto goodsInfo;
    private GoodsCallback callback;
    /**
     * The specifications in the same order as the radio buttons. Button id i+1 stands for entry i.
     */
    private final List<GoodsSKUAppDto> skus = new ArrayList<>();
    private final TextView nameText;
    private final RadioGroup skuGroup;
    private final TextView countText;
    /**
     * Kept at 1 or more by setCount. It is reset to 1 each time a goods is shown.
     */
    private int count = 1;

    public SkuDialog(Context context, GoodsInfoAppDto goodsInfo) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        nameText = new TextView(context);
        content.addView(nameText);
        skuGroup = new RadioGroup(context);
        content.addView(skuGroup);
        LinearLayout countRow = new LinearLayout(context);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(v -> setCount(count - 1));
        countRow.addView(minus);
        countText = new TextView(context);
        countRow.addView(countText);
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(v -> setCount(count + 1));
        countRow.addView(plus);
        content.addView(countRow);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> confirm());
        content.addView(confirm);
        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must come after the views are built, because setGoodsInfo writes to nameText, skuGroup
        // and countText.
        setGoodsInfo(goodsInfo);
    }

    public void setCallback(GoodsCallback callback) {
        this.callback = callback;
    }

    /** Shows another goods: its name and specifications, the first one chosen and a count of 1. */
    public void setGoodsInfo(GoodsInfoAppDto goodsInfo) {
        this.goodsInfo = goodsInfo;
        // Clears the previous goods' entries and buttons first, so they never mix with the new
        // ones.
        skus.clear();
        skuGroup.removeAllViews();
        nameText.setText(goodsInfo == null ? "" : goodsInfo.getName());
        if (goodsInfo != null && goodsInfo.getSkus() != null) {
            // Takes the map's values, so the buttons follow the map's iteration order.
            skus.addAll(goodsInfo.getSkus().values());
        }
        for (int i = 0; i < skus.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids start at 1, so every real pick is positive. RadioGroup reports -1 when nothing
            // is checked, which confirm rejects.
            button.setId(i + 1);
            button.setText(skus.get(i).getSku() + "  ¥" + skus.get(i).getPrice());
            skuGroup.addView(button);
        }
        if (!skus.isEmpty()) {
            // Preselects the first specification. With none, nothing is checked and confirm only
            // closes the dialog.
            skuGroup.check(1);
        }
        setCount(1);
    }

    private void setCount(int count) {
        // Clamps from below: pressing minus at 1 asks for 0 and stays at 1. There is no upper
        // limit.
        this.count = Math.max(1, count);
        countText.setText(String.valueOf(this.count));
    }

    private void confirm() {
        int checked = skuGroup.getCheckedRadioButtonId();
        if (callback != null && checked > 0) {
            // Maps the radio id back to a list index. For example, id 2 gives skus entry 1.
            GoodsSKUAppDto sku = skus.get(checked - 1);
            // Sets the count on the specification object taken from the goods' map itself, not on
            // a copy.
            sku.setCount(count);
            callback.onGoodsSelected(goodsInfo.getId(), sku);
        }
        // Closes the dialog whether or not the callback ran.
        dismiss();
    }
}
