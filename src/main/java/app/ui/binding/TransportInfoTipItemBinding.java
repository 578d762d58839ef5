/*
 * Binds one transport_info_tip_item layout, whose root is a MaterialCardView, to typed fields.
 * inflate builds the view detached, optionally adds it to parent, and hands it to bind. bind finds
 * four children by id, takes the card from the root itself, and throws naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class TransportInfoTipItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so a widget of any class with id view_separator satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private TransportInfoTipItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentLayout, @NonNull MaterialCardView cardView,
      @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull View separator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.separator = separator;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportInfoTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created unattached even when parent is given. A true attachToParent needs a
    // non-null parent, because addView is invoked on it directly.
    View root = inflater.inflate(R.layout.transport_info_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportInfoTipItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // The order here decides which id is reported when several are absent. For example, with both
    // tv_description and tv_title missing, only tv_description is named.
    missingId: {
      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and not the root itself, so the card is obtained
      // by casting the root. A root that is not a MaterialCardView throws ClassCastException here,
      // after ll_content was found, and cardView ends up as the same object as the private root
      // field.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.tv_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast repeats the one made for cardView; both arguments are the same instance.
      return new TransportInfoTipItemBinding((MaterialCardView) rootView, contentLayout, cardView,
          descriptionText, titleText, separator);
    }
    // The break leaves id at the failed lookup, so a missing view_separator yields a message
    // ending id/view_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
