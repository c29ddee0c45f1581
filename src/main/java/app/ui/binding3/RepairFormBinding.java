/*
 * Wraps the repair form's views from a root that is already inflated: bind looks up nine required
 * views in a fixed order inside a labeled block and passes them to the constructor. The first
 * lookup that returns null breaks out, and the exception names the resource of the ID held in id
 * at that moment. rootView is kept as a plain View, so no cast is made and any root type is
 * accepted. Which view each field holds is set by the ID it is looked up with in bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R;

/**
 * The repair form inside community_topic (included as content): address, project grid, reporter,
 * phone, description, pictures with their add tile, and the submit button.
 */
public final class RepairFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final EditText dividerTwo;

  @NonNull
  public final EditText dividerThree;

  @NonNull
  public final EditText dividerFour;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final RecyclerView subtitleLabel;

  @NonNull
  public final RecyclerView titleLabel;

  private RepairFormBinding(@NonNull View rootView, @NonNull View contentLayout,
      @NonNull TextView valueFive, @NonNull View dividerOne, @NonNull EditText dividerTwo,
      @NonNull EditText dividerThree, @NonNull EditText dividerFour, @NonNull TextView valueOne,
      @NonNull RecyclerView subtitleLabel, @NonNull RecyclerView titleLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.valueFive = valueFive;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.valueOne = valueOne;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is taken from add_image and kept as a plain View, so any view class under
      // that ID is accepted.
      id = R.id.add_image;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView valueFive = rootView.findViewById(id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.divider_one;
      View dividerOne = rootView.findViewById(id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.et_name;
      // dividerTwo, dividerThree and dividerFour hold the et_name, et_phone and et_content
      // EditText views; a view of another class under these IDs throws ClassCastException.
      EditText dividerTwo = rootView.findViewById(id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText dividerThree = rootView.findViewById(id);
      if (dividerThree == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText dividerFour = rootView.findViewById(id);
      if (dividerFour == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = rootView.findViewById(id);
      if (valueOne == null) {
        break missingId;
      }

      // subtitleLabel holds project_list and titleLabel holds image_list, both RecyclerViews.
      id = R.id.project_list;
      RecyclerView subtitleLabel = rootView.findViewById(id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; rootView is passed in uncast.
      return new RepairFormBinding(rootView, contentLayout, valueFive, dividerOne, dividerTwo,
          dividerThree, dividerFour, valueOne, subtitleLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
