/*
 * Gives typed fields for the header, icon, title and description of a trip_planner_place_item
 * view. inflate creates it unattached, adds it to parent when attachToParent is set, and binds it.
 * bind looks the four views up in that order and stops at the first missing one, whose resource
 * name goes into the thrown exception. The root must be a LinearLayout for the final cast.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * Binding for trip_planner_place_item: one saved place or place shortcut of the trip planner, with
 * the section header that only the first row shows. The vertical layout is the root.
 */
public final class TripPlannerPlaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fails when tv_header_places is absent, so the view must stay in the layout even for rows
   * that do not show it; this binding never changes its visibility.
   */
  @NonNull
  public final TextView tvHeaderPlaces;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private TripPlannerPlaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderPlaces, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.tvHeaderPlaces = tvHeaderPlaces;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripPlannerPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_planner_place_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPlannerPlaceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the missing view.
    // Example: with no title in the layout, tv_header_places and icon are found, id is R.id.title
    // at the break, and the exception names title.
    missingId: {
      id = R.id.tv_header_places;
      TextView tvHeaderPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPlaces == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new TripPlannerPlaceItemBinding((LinearLayout) rootView, tvHeaderPlaces, icon, title,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
