/*
 * Binds a card layout whose only bound child is the place name text view; inflate builds the
 * layout, and bind wraps the card root and that text view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class PlaceAddHotelItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView placeName;

  private PlaceAddHotelItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.placeName = placeName;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceAddHotelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to get its layout params, then attaches by hand, so bind
    // always gets the card instead of the parent.
    View root = inflater.inflate(R.layout.home_main_fragment_place_add_hotel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceAddHotelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, R.id.tv_place_name);
      if (placeName == null) {
        break missingId;
      }

      // Reached only once tv_place_name has been found; the root is cast unchecked to
      // MaterialCardView.
      return new PlaceAddHotelItemBinding((MaterialCardView) rootView, placeName);
    }
    // id still holds R.id.tv_place_name here, the only lookup, so a failure always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
