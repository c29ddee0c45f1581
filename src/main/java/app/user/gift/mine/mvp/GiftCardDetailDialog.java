/*
 * Shows one gift card's number and its usage records in a centred dialog. The key of the
 * IdKVAppDto is printed and copied as the card number, and its value list feeds a
 * GiftCardUseAdapter. A click on priceText closes the dialog and a click on subtitleText copies
 * the number.
 */
package app.user.gift.mine.mvp;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.xx.common.entity.GiftCardUseAppDto;
import com.xx.common.entity.IdKVAppDto;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.binding5.ListDetailBinding;
import app.util.DimenUtils;
import app.util.TextMaskUtils;
import app.util.ToastUtils;

import java.util.List;

public class GiftCardDetailDialog extends AppCompatDialog {

    private IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> cardInfo;

    public GiftCardDetailDialog(@NonNull Context context, IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> cardInfo) {
        this(context, 0, cardInfo);
    }

    public GiftCardDetailDialog(@NonNull Context context, int themeResId, IdKVAppDto<Integer, String, List<GiftCardUseAppDto>> cardInfo) {
        super(context, themeResId);
        this.cardInfo = cardInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListDetailBinding binding = ListDetailBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        Window w = getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wl = w.getAttributes();
            if (wl != null) {
                wl.gravity = Gravity.CENTER;
                wl.width = 4 * DimenUtils.getScreenWidth() / 5;
                // Height is fixed at three fifths of the screen; for example, 2400 px gives 1440.
                // The dialog keeps one size however many usage records there are.
                wl.height = 3 * DimenUtils.getScreenHeight() / 5;
            }
        }

        binding.priceText.setOnClickListener(this::onCloseClick);
        // cardInfo is read here without a null check, so the constructor must be given a non-null
        // value.
        binding.titleText.setText("卡号：\n" + cardInfo.getKey());
        binding.subtitleText.setOnClickListener(this::onCopyClick);
        List<GiftCardUseAppDto> items = cardInfo.getVal();
        // The adapter is attached only when there is at least one record. A null or empty list
        // instead makes timeText visible.
        if (items != null && items.size() > 0) {
            binding.timeText.setVisibility(View.GONE);
            GiftCardUseAdapter adapter = new GiftCardUseAdapter(getContext(), items);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.timeText.setVisibility(View.VISIBLE);
        }

    }

    private void onCopyClick(View v) {
        // Copies the raw key; the "卡号：" label shown in titleText is not part of the copied text.
        TextMaskUtils.copyToClipboard(cardInfo.getKey());
        ToastUtils.show("复制成功");
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }
}
