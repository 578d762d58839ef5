/*
 * Holds typed references to the views of the custom_search_card layout, so each view is found by
 * id once and not looked up again. inflate builds the layout and hands it to bind. bind checks
 * that all four child views exist and fails with the missing view's resource name otherwise. The
 * root card is exposed both through getRoot() and the card field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * Binding for custom_search_card: the card of CustomSearchCardTextView with its start icon, hint,
 * search text and end icon. The card is the root.
 */
public final class CustomSearchCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSearch;

  private CustomSearchCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull ImageView ivEndIcon, @NonNull TextView tvHint, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.card = rootView;
    this.icon = icon;
    this.ivEndIcon = ivEndIcon;
    this.tvHint = tvHint;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand, so the returned root is
    // the card rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order, and any failed lookup breaks out with id still
    // holding that view's id, so the error names the first missing view.
    missingId: {
      id = R.id.iv_search_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast expects the view given to bind to be a MaterialCardView; any other view throws
      // ClassCastException.
      return new CustomSearchCardBinding((MaterialCardView) rootView, icon, ivEndIcon, tvHint,
          tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
