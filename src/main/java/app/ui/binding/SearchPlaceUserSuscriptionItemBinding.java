/*
 * Binds the search_place_user_suscription_item layout, a ConstraintLayout root with an avatar
 * image, title and subtitle texts and a divider. inflate creates the view and optionally attaches
 * it to the parent. bind resolves the four children by ID in order, subtitle before title, and
 * fails with the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class SearchPlaceUserSuscriptionItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  private SearchPlaceUserSuscriptionItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView avatar, @NonNull final TextView subtitle,
      @NonNull final TextView title, @NonNull final View divider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.title = title;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlaceUserSuscriptionItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs, while the parent still
    // supplies layout parameters.
    final View root = inflater.inflate(R.layout.search_place_user_suscription_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlaceUserSuscriptionItemBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.iv_list_item_avatar;
      final ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.iv_list_item_avatar);
      if (avatar == null) {
        break missingId;
      }

      // Subtitle is searched before title, so when both are absent the message names
      // tv_list_google_item_subtitle.
      id = R.id.tv_list_google_item_subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.tv_list_google_item_subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_list_google_item_title;
      final TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_list_google_item_title);
      if (title == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all four children exist.
      id = R.id.v_divider_recent_searches;
      final View divider = ViewBindings.findChildViewById(rootView, R.id.v_divider_recent_searches);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast is checked only after all four children
      // are found.
      return new SearchPlaceUserSuscriptionItemBinding((ConstraintLayout) rootView, avatar, subtitle, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
