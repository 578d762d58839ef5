/*
 * Binds one place card: a MaterialCardView root holding a place name TextView. inflate creates the
 * card detached from parent, optionally adds it, and passes it to bind. bind requires
 * tv_place_name and returns the binding or throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class PlaceItemBinding {
  private final MaterialCardView rootView;

  public final TextView tvPlaceName;

  private PlaceItemBinding(MaterialCardView rootView, TextView tvPlaceName) {
    this.rootView = rootView;
    this.tvPlaceName = tvPlaceName;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static PlaceItemBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; getRoot returns it with that
      // type, so callers can use card methods directly.
      return new PlaceItemBinding((MaterialCardView) rootView, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PlaceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_fragment_places_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
