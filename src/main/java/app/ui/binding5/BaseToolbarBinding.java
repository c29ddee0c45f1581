/*
 * Holds the views of the settings layout that a data-binding subclass passes in: eight plain View
 * fields used as dividers or lines, a DefaultToolbar, and eleven TextViews for item rows and value
 * labels such as version and cache size. No bindable variables are declared. The subclass fills
 * every final field once in the constructor, and screen code reads them afterwards to set text,
 * listeners or visibility.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.xx.common.widget.DefaultToolbar;

/**
 * Data-binding base for the settings screen: its dividers, toolbar and the item rows.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
  /**
   * The divider fields are typed as plain View, so callers can change visibility or layout
   * directly but must cast to reach any subtype API.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final View upperDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View lowerDivider;

  @NonNull
  public final View endDivider;

  @NonNull
  public final DefaultToolbar toolbar;

  @NonNull
  public final TextView accountSafeItem;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView feedbackItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView userAgreementItem;

  @NonNull
  public final TextView clearCacheItem;

  @NonNull
  public final TextView logoutItem;

  /**
   * Kept separate from clearCacheItem, so the row label and the size value can be updated
   * independently.
   */
  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Many parameters share the View or TextView type, so swapping two arguments in the subclass's
   * call would still compile but store the wrong view in a field. Keep the parameter order and the
   * assignments below in step.
   */
  protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View centerDivider, View upperDivider, View middleDivider,
      View bottomDivider, View bottomLine, View lowerDivider, View endDivider,
      DefaultToolbar toolbar, TextView accountSafeItem, TextView titleText, TextView aboutItem,
      TextView versionText, TextView feedbackItem, TextView privacyItem,
      TextView userAgreementItem, TextView clearCacheItem, TextView logoutItem,
      TextView cacheSizeText, TextView subtitleText) {
    // ViewDataBinding is set up with the root view and the observed-field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.centerDivider = centerDivider;
    this.upperDivider = upperDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.bottomLine = bottomLine;
    this.lowerDivider = lowerDivider;
    this.endDivider = endDivider;
    this.toolbar = toolbar;
    this.accountSafeItem = accountSafeItem;
    this.titleText = titleText;
    this.aboutItem = aboutItem;
    this.versionText = versionText;
    this.feedbackItem = feedbackItem;
    this.privacyItem = privacyItem;
    this.userAgreementItem = userAgreementItem;
    this.clearCacheItem = clearCacheItem;
    this.logoutItem = logoutItem;
    this.cacheSizeText = cacheSizeText;
    this.subtitleText = subtitleText;
  }
}
