/*
 * Shows each hotel facility label as text with an icon picked by exact comparison against a fixed
 * set of labels; a label outside that set gets no icon. BaseQuickAdapter inflates
 * item_hotel_configure and calls convert for every bound item, including recycled rows.
 */
package com.xx.thy.module.privilege.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.lib.utils.StringUtils;
import com.xx.thy.R;

import java.util.List;

public class HotelConfigureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotelConfigureAdapter(List<String> data) {
        super(R.layout.item_hotel_configure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The label text is shown as given, whether or not it gets an icon.
        helper.setText(R.id.tv_hc,item);

        // The row layout must contain both tv_hc and iv_hc_icon. Each test below is a whole-string
        // equality, so at most one branch applies to a label and their order does not change the
        // result.
        ImageView icon=helper.getView(R.id.iv_hc_icon);
        // Labels must match exactly, so 停车场 and 免费停车场 get separate icons. A label matching none of
        // these clears the image, so a recycled row does not keep the icon of the item it showed
        // before.
        if (StringUtils.equals(item,"按摩室")){
            icon.setImageResource(R.mipmap.anmoshi);
        }else if (StringUtils.equals(item,"餐厅")){

            icon.setImageResource(R.mipmap.canting);
        }else if (StringUtils.equals(item,"儿童乐园")){

            icon.setImageResource(R.mipmap.ertong);
        }else if (StringUtils.equals(item,"健身室")){

            icon.setImageResource(R.mipmap.jianshenshi);
        }else if (StringUtils.equals(item,"叫车服务")){

            icon.setImageResource(R.mipmap.jiaoche);
        }else if (StringUtils.equals(item,"接机服务")){

            icon.setImageResource(R.mipmap.jieji);
        }else if (StringUtils.equals(item,"酒吧")){

            icon.setImageResource(R.mipmap.jiuba);
        }else if (StringUtils.equals(item,"咖啡厅")){

            icon.setImageResource(R.mipmap.kafei);
        }else if (StringUtils.equals(item,"免费停车场")){

            icon.setImageResource(R.mipmap.tingchechang);
        }else if (StringUtils.equals(item,"前台服务")){

            icon.setImageResource(R.mipmap.qiantai);
        }else if (StringUtils.equals(item,"室内游泳池")){

            icon.setImageResource(R.mipmap.shineiyouyong);
        }else if (StringUtils.equals(item,"图书馆")){

            icon.setImageResource(R.mipmap.tushuguan);
        }else if (StringUtils.equals(item,"网络")){

            icon.setImageResource(R.mipmap.wangluo);
        }else if (StringUtils.equals(item,"网球场")){

            icon.setImageResource(R.mipmap.wangqiu);
        }else if (StringUtils.equals(item,"信用卡服务")){

            icon.setImageResource(R.mipmap.xinyongka);
        }else if (StringUtils.equals(item,"租车服务")){

            icon.setImageResource(R.mipmap.zuche);
        }else if (StringUtils.equals(item,"空调")){

            icon.setImageResource(R.mipmap.kongtiao2);
        }else if (StringUtils.equals(item,"停车场")){

            icon.setImageResource(R.mipmap.tingchechang2);
        }else if (StringUtils.equals(item,"WIFI")){

            // Comparison is case-sensitive, so WIFI gets this icon but Wifi or wifi falls to the
            // final branch and shows none.
            icon.setImageResource(R.mipmap.wifi);
        }else if (StringUtils.equals(item,"游泳池")){

            icon.setImageResource(R.mipmap.youyongchi);
        }else {
            icon.setImageDrawable(null);
        }
    }
}
