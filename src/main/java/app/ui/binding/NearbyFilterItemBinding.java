/*
 * Wraps one nearby_filter_item view with typed fields for its card, icon and text. inflate
 * inflates it unattached, adds it to parent only when attachToParent is set, and then binds it.
 * bind looks up the icon and then the text, and throws naming the first one that is absent. This
 * class declares getRoot without implementing ViewBinding, so it cannot be passed where a
 * ViewBinding is expected.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * Binds nearby_filter_item: a filter's icon and label inside the card that is its root.
 */
public final class NearbyFilterItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView filterCard;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  private NearbyFilterItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView filterCard, @NonNull ImageView filterIcon,
      @NonNull TextView filterText) {
    // The constructor is private and bind passes the same card for rootView and filterCard, so
    // both fields always refer to one object.
    this.rootView = rootView;
    this.filterCard = filterCard;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_filter_item, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but addView runs on it whenever attachToParent is true, so that
      // case needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // filter_card is the root itself, so it is taken by cast.
      MaterialCardView filterCard = (MaterialCardView) rootView;
      return new NearbyFilterItemBinding(filterCard, filterCard, filterIcon, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
