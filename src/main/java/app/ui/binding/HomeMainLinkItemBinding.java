/*
 * Gives typed access to the home_main_fragment_link_item layout: a card holding a button, a
 * background image, button and colour containers, a title and a subtitle. inflate creates a
 * detached card and optionally attaches it. bind looks up six children by id in a fixed order and
 * throws naming the first absent one. The card field refers to the root itself, not to a separate
 * child.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class HomeMainLinkItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutColorBackground;

  /**
   * This is the same object as the one returned by getRoot, because bind assigns both from
   * rootView.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private HomeMainLinkItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnLink, @NonNull ImageView ivBackground,
      @NonNull ConstraintLayout layoutButton, @NonNull LinearLayout layoutColorBackground,
      @NonNull MaterialCardView card, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.ivBackground = ivBackground;
    this.layoutButton = layoutButton;
    this.layoutColorBackground = layoutColorBackground;
    this.card = card;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card itself so bind can cast it. parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.home_main_fragment_link_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainLinkItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.btn_link;
      MaterialButton btnLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_color_background;
      LinearLayout layoutColorBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutColorBackground == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the card, being the root, is taken by
      // casting rootView. No id is checked for it, and id keeps layout_color_background's value
      // until the next lookup.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Root and card come from the same cast of rootView. A root that is not a MaterialCardView
      // fails already at the earlier cast with ClassCastException.
      return new HomeMainLinkItemBinding((MaterialCardView) rootView, btnLink, ivBackground,
          layoutButton, layoutColorBackground, card, tvSubtitle, tvTitle);
    }
    // The id named here always belongs to one of the six child lookups, never to the card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
