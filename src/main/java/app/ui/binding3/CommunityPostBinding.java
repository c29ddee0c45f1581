/*
 * Binds the community_post layout, rooted at a CardView, to fifteen typed fields. These cover
 * name, time and content text, two dividers, action and footer rows, an image list and several
 * counters. Instances are built only through bind: the inflate overloads build the tree and pass
 * its root on. bind resolves every id in declaration order and creates the binding once all
 * succeed. A missing id stops the sequence at once and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.community.R2;

public final class CommunityPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * A second CardView nested inside the root card, distinct from the value getRoot returns.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final TextView tvContent;

  /**
   * Looked up with the divider id, while dividerBottom uses divider_bottom. Both are held as plain
   * View without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTag;

  /**
   * Private so that every instance has passed the checks in bind. All fields are final and set
   * once.
   */
  private CommunityPostBinding(@NonNull CardView rootView, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull CardView cardContent, @NonNull TextView tvContent,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull LinearLayout layoutActions,
      @NonNull RecyclerView rvImages, @NonNull LinearLayout layoutFooter, @NonNull TextView tvLike,
      @NonNull TextView tvComment, @NonNull TextView tvShare, @NonNull TextView tvCount,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.cardContent = cardContent;
    this.tvContent = tvContent;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.layoutActions = layoutActions;
    this.rvImages = rvImages;
    this.layoutFooter = layoutFooter;
    this.tvLike = tvLike;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params and leaves attaching to
    // addView. addView throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R2.layout.community_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPostBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still set to the view that was not found.
    missingId: {
      id = R2.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R2.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R2.id.card_content;
      // A view under card_content that is not a CardView fails this cast with ClassCastException
      // instead of producing the missing-view error.
      CardView cardContent = (CardView) rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = R2.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R2.id.divider;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R2.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R2.id.layout_actions;
      LinearLayout layoutActions = (LinearLayout) rootView.findViewById(id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R2.id.rv_images;
      RecyclerView rvImages = (RecyclerView) rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R2.id.layout_footer;
      LinearLayout layoutFooter = (LinearLayout) rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R2.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R2.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R2.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R2.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R2.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed. The root cast requires the inflated
      // root to be a CardView.
      return new CommunityPostBinding((CardView) rootView, tvName, tvTime, cardContent, tvContent,
          dividerTop, dividerBottom, layoutActions, rvImages, layoutFooter, tvLike, tvComment,
          tvShare, tvCount, tvTag);
    }
    // For example, with tv_like absent the first nine lookups succeed and the tenth breaks. id
    // then holds tv_like, and tv_comment and every later view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
