/*
 * Builds a fixed three-column panel of images once, during construction. Every constructor chains
 * to the three-argument one, which calls init. init makes the row horizontal and has each build
 * method create a ScrollView wrapping a vertical LinearLayout of the same three images in
 * IMAGE_RES_IDS order, then adds the three columns left to right. The three ScrollView fields
 * carry the columns from the build methods to init, so each build method must run before init adds
 * its column.
 */
package com.xx.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import app.binding.AppResources;
import app.util.DimenUtils;

public class LotteryView extends LinearLayout {

    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private static final int STATE_THREE = 3;

    /**
     * Index order here is the top-to-bottom order of the images in every column, since each build
     * method reads indices 0, 1 and 2.
     */
    private static final int[] IMAGE_RES_IDS = new int[]{
            AppResources.AppDrawable.lottery_item_first,
            AppResources.AppDrawable.lottery_item_second,
            AppResources.AppDrawable.lottery_item_third
    };

    private int state = STATE_ONE;

    /**
     * Computed once, when the class is first initialized, and shared by every instance; it sets
     * the width of each image.
     */
    private static final int ITEM_WIDTH = DimenUtils.dpToPx(66);

    private ScrollView leftScroll;
    private ScrollView middleScroll;
    private ScrollView rightScroll;

    public LotteryView(Context context) {
        this(context, null);
    }

    public LotteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // init never removes existing children, so each further call to this public method appends
        // another three columns.
        init(context, attrs, defStyleAttr);
    }

    public void start(){

    }

    public void stop(){

    }

    private static final int PANEL_WIDTH = ITEM_WIDTH;

    /**
     * The same LayoutParams object is passed to all three addView calls here and in the other two
     * columns, so editing it after init would change every image.
     */
    private void buildLeftColumn(Context context, ViewGroup.LayoutParams smallParams){

        leftScroll = new ScrollView(context);
        LinearLayout leftItemArea = new LinearLayout(context);
        leftItemArea.setOrientation(LinearLayout.VERTICAL);

        ImageView item1 = new ImageView(context);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        item1.setScaleType(ImageView.ScaleType.FIT_XY);
        item1.setImageResource(IMAGE_RES_IDS[0]);

        ImageView item2 = new ImageView(context);
        item2.setScaleType(ImageView.ScaleType.FIT_XY);
        item2.setImageResource(IMAGE_RES_IDS[1]);

        ImageView item3 = new ImageView(context);
        item3.setScaleType(ImageView.ScaleType.FIT_XY);
        item3.setImageResource(IMAGE_RES_IDS[2]);

        leftItemArea.addView(item1, smallParams);
        leftItemArea.addView(item2, smallParams);
        leftItemArea.addView(item3, smallParams);

        // A ScrollView holds only one direct child, which is why the three images are wrapped in a
        // LinearLayout first.
        leftScroll.addView(leftItemArea);
    }

    private void buildMiddleColumn(Context context, ViewGroup.LayoutParams smallParams){
        middleScroll = new ScrollView(context);
        LinearLayout middleItemArea = new LinearLayout(context);
        middleItemArea.setOrientation(LinearLayout.VERTICAL);
        ImageView item1 = new ImageView(context);
        item1.setScaleType(ImageView.ScaleType.FIT_XY);
        item1.setImageResource(IMAGE_RES_IDS[0]);

        ImageView item2 = new ImageView(context);
        item2.setScaleType(ImageView.ScaleType.FIT_XY);
        item2.setImageResource(IMAGE_RES_IDS[1]);

        ImageView item3 = new ImageView(context);
        item3.setScaleType(ImageView.ScaleType.FIT_XY);
        item3.setImageResource(IMAGE_RES_IDS[2]);

        middleItemArea.addView(item1, smallParams);
        middleItemArea.addView(item2, smallParams);
        middleItemArea.addView(item3, smallParams);

        middleScroll.addView(middleItemArea);
    }

    private void buildRightColumn(Context context, ViewGroup.LayoutParams smallParams){
        rightScroll = new ScrollView(context);
        LinearLayout rightItemArea = new LinearLayout(context);
        rightItemArea.setOrientation(LinearLayout.VERTICAL);
        ImageView item1 = new ImageView(context);
        item1.setScaleType(ImageView.ScaleType.FIT_XY);
        item1.setImageResource(IMAGE_RES_IDS[0]);

        ImageView item2 = new ImageView(context);
        item2.setScaleType(ImageView.ScaleType.FIT_XY);
        item2.setImageResource(IMAGE_RES_IDS[1]);

        ImageView item3 = new ImageView(context);
        item3.setScaleType(ImageView.ScaleType.FIT_XY);
        item3.setImageResource(IMAGE_RES_IDS[2]);

        rightItemArea.addView(item1, smallParams);
        rightItemArea.addView(item2, smallParams);
        rightItemArea.addView(item3, smallParams);

        rightScroll.addView(rightItemArea);

    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        setOrientation(LinearLayout.HORIZONTAL);

        // Each image gets a fixed width of ITEM_WIDTH and a height that wraps its content.
        LinearLayout.LayoutParams smallParams = new LinearLayout.LayoutParams(ITEM_WIDTH, LinearLayout.LayoutParams.WRAP_CONTENT);

        buildLeftColumn(context, smallParams);
        buildMiddleColumn(context, smallParams);
        buildRightColumn(context, smallParams);

        // One params object is shared by the middle and right columns; its 5dp left margin spaces
        // each of them from the column before it.
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        rightParams.leftMargin = DimenUtils.dpToPx(5);

        // The left column gets default params and no margin; the order of these three calls is the
        // left-to-right order on screen.
        addView(leftScroll);
        addView(middleScroll, rightParams);
        addView(rightScroll, rightParams);
    }
}
