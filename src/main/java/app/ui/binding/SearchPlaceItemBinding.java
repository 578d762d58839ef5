/*
 * Binds R.layout.search_place_google_places_item, a ConstraintLayout item with an avatar
 * container, two text views and a divider. inflate builds the tree and passes it to bind. bind
 * finds the four children by id and only then constructs the binding, so none of its fields is
 * null. A missing child makes bind throw a NullPointerException naming that id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;


public final class SearchPlaceItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_list_item_avatar and cast to LinearLayout, so that id must name a
   * LinearLayout or subclass in the layout.
   */
  public final LinearLayout avatarLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view type at
   * R.id.v_divider_g_searches.
   */
  public final View divider;

  private SearchPlaceItemBinding(ConstraintLayout rootView,
      LinearLayout avatarLayout, TextView subtitleText,
      TextView titleText, View divider) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static SearchPlaceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root; parent supplies layout params and is added to only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_place_google_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchPlaceItemBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Each null result breaks to the throw below; id then holds the lookup that failed. Example:
    // avatar and subtitle found, R.id.tv_list_place_item_title missing, so that id is named.
    missingId: {
      id = R.id.iv_list_item_avatar;
      LinearLayout avatarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.tv_list_item_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_list_place_item_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divider_g_searches;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new SearchPlaceItemBinding((ConstraintLayout) rootView, avatarLayout, subtitleText,
          titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
