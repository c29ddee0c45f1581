/*
 * Shows the result of a successful exchange: the card's face value, time and balance, with links
 * to the user's gift list and to the home screen. onCreate builds the content from the card given
 * to the constructor, sizes the window, and wires two clicks. Each click dismisses the dialog
 * before routing.
 */
package app.user.gift.exchange.mvp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.ui.binding5.AppListItemBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GiftCardUserAppDto;

import androidx.appcompat.app.AppCompatDialog;

import app.util.DimenUtils;
import app.util.SpanTextHelper;

public class GiftCardExchangeDialog extends AppCompatDialog {

    private GiftCardUserAppDto giftCard;

    public GiftCardExchangeDialog(@NonNull Context context, GiftCardUserAppDto giftCard) {

        // Theme id 0 leaves the choice of dialog theme to AppCompatDialog and the context.
        this(context, 0, giftCard);
    }

    public GiftCardExchangeDialog(@NonNull Context context, int themeResId, GiftCardUserAppDto giftCard) {
        super(context, themeResId);
        this.giftCard = giftCard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppListItemBinding binding = AppListItemBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        Window w = getWindow();
        if (w != null) {
            // A transparent window background means only the inflated layout draws what the user
            // sees behind the content.
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wl = w.getAttributes();
            if (wl != null) {
                wl.gravity = Gravity.CENTER;
                // Replaces the full width asked for by setLayout with four fifths of the screen;
                // for example, a 1080 px wide screen gives 864 px.
                wl.width = 4 * DimenUtils.getScreenWidth() / 5;
            }
        }

        // Without a card the texts stay as inflated, but both click targets below are still wired.
        if (giftCard != null) {
            binding.descText.setText("面值" + giftCard.getMoney() + "元桃花礼品卡已存入您的账户");
            binding.statusText.setText("面值：" + giftCard.getMoney() + "元");
            binding.priceText.setText(giftCard.getTime());
            // Worked trace: "余额：¥12.5" has its dot at index 6 and length 8, so temp becomes 2.
            // "余额：¥12" has no dot, so it becomes "余额：¥12.00" and temp is set to 3, the length of
            // ".00".
            String balanceString = "余额：¥" + giftCard.getSurplus();
            // 尾部（从小数点起）的长度
            int temp = balanceString.lastIndexOf(".");
            if (temp < 0) {
                balanceString += ".00";
                temp = 3;
            } else {
                temp = balanceString.length() - temp;
            }
            // The head length 4 matches the four characters in front of the amount, and the tail
            // length is the temp just computed; both parts are given size 16.
            SpannableString spannableString = SpanTextHelper.applyHeadTailSize(
                    balanceString,
                    4, 16,
                    temp, 16);
            binding.subtitleText.setText(spannableString);
        }

        binding.titleText.setOnClickListener(this::openMyGift);
        binding.tagText.setOnClickListener(this::openHome);

    }

    private void openMyGift(View v) {
        this.dismiss();
        ARouter.getInstance().build("/user/gift/mine/MyGiftActivity").navigation();
    }

    private void openHome(View v) {
        this.dismiss();
        ARouter.getInstance().build("/app/homepage/MainActivity").withAction("activeHome").navigation();
    }
}
