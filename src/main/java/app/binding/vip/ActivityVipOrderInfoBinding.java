/*
 * Base type for the VIP order detail binding: it holds one final reference per view in
 * activity_vip_order_info, from the four cards down to the text fields, plus the bindable order
 * view model. Subclasses supply setViewModel. inflate goes through the data binding runtime with
 * the default component, which builds the concrete binding and passes the looked-up views to the
 * protected constructor.
 */
package app.binding.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xx.module.user_privilege.vip_order_info.OrderInfoViewModel;

import app.userprivilege.AppResources;

/**
 * Data binding class for activity_vip_order_info: a VIP hall order with its view model.
 */
public abstract class ActivityVipOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView topCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView middleCard;

  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final TextView captionText2;

  @NonNull
  public final ImageView firstButton;

  @NonNull
  public final ImageView productImage;

  /**
   * The four line fields are typed as plain View, so they offer no widget-specific methods.
   */
  @NonNull
  public final View topCardLine;

  @NonNull
  public final View cardViewLine;

  @NonNull
  public final View middleCardLine;

  @NonNull
  public final View bottomCardLine;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView captionText6;

  @NonNull
  public final TextView captionText7;

  @NonNull
  public final TextView captionText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView captionText3;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView captionText4;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView captionText5;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView positionText;

  /**
   * Starts null; getViewModel returns it as stored, so callers must handle null.
   */
  @Bindable
  protected OrderInfoViewModel viewModel;

  /**
   * Every view argument is stored unchanged in the field of the same name, so the caller must pass
   * them in exactly this order; with 30 views, 20 of them TextView, two swapped TextView arguments
   * would still compile and bind the wrong text.
   */
  protected ActivityVipOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView topCard, CardView cardView, CardView middleCard, CardView bottomCard, TextView
      captionText2, ImageView firstButton, ImageView productImage, View topCardLine, View
      cardViewLine, View middleCardLine, View bottomCardLine, TextView labelText, TextView
      captionText6, TextView captionText7, TextView captionText1, TextView infoText2, TextView
      captionText3, TextView timeText, TextView captionText4, TextView moneyText, TextView
      captionText5, TextView nameText, TextView endTimeText, TextView orderTimeText, TextView
      serviceText, TextView numText, TextView userPhoneText, TextView userNameText, TextView
      titleText, TextView positionText) {
    // The local field count goes to the data binding base, which sizes its tracking of observed
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.topCard = topCard;
    this.cardView = cardView;
    this.middleCard = middleCard;
    this.bottomCard = bottomCard;
    this.captionText2 = captionText2;
    this.firstButton = firstButton;
    this.productImage = productImage;
    this.topCardLine = topCardLine;
    this.cardViewLine = cardViewLine;
    this.middleCardLine = middleCardLine;
    this.bottomCardLine = bottomCardLine;
    this.labelText = labelText;
    this.captionText6 = captionText6;
    this.captionText7 = captionText7;
    this.captionText1 = captionText1;
    this.infoText2 = infoText2;
    this.captionText3 = captionText3;
    this.timeText = timeText;
    this.captionText4 = captionText4;
    this.moneyText = moneyText;
    this.captionText5 = captionText5;
    this.nameText = nameText;
    this.endTimeText = endTimeText;
    this.orderTimeText = orderTimeText;
    this.serviceText = serviceText;
    this.numText = numText;
    this.userPhoneText = userPhoneText;
    this.userNameText = userNameText;
    this.titleText = titleText;
    this.positionText = positionText;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also refreshes
   * the views.
   */
  public abstract void setViewModel(@Nullable OrderInfoViewModel viewModel);

  @Nullable
  public OrderInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVipOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and asks the data binding runtime, with the app's
    // default component, for the concrete binding registered for this layout id.
    return ViewDataBinding.<ActivityVipOrderInfoBinding>inflateInternal(inflater, AppResources.LayoutRes.activity_vip_order_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
