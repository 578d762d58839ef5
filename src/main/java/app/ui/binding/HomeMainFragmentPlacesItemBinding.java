/*
 * Gives typed access to the home_main_fragment_places_item layout, a MaterialCardView root with a
 * single required TextView. inflate creates the card and binds it, and bind checks that one child
 * and casts the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class HomeMainFragmentPlacesItemBinding {
  private final MaterialCardView rootView;

  public final TextView tvPlaceName;

  private HomeMainFragmentPlacesItemBinding(MaterialCardView rootView, TextView tvPlaceName) {
    this.rootView = rootView;
    this.tvPlaceName = tvPlaceName;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With only one lookup, the failure path can name only tv_place_name; a root that is not a
   * MaterialCardView instead fails the cast with ClassCastException.
   */
  public static HomeMainFragmentPlacesItemBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      return new HomeMainFragmentPlacesItemBinding((MaterialCardView) rootView, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeMainFragmentPlacesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout parameters only, and it is added to only when attachToParent
    // is true, in which case it must not be null.
    View root = inflater.inflate(R.layout.home_main_fragment_places_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
