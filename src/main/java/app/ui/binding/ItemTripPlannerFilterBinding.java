/*
 * Gives typed access to the card, icon and text of an item_trip_planner_filter view. inflate
 * creates the view unattached, optionally adds it to parent, and passes it to bind. bind finds the
 * image and the text inside the root and returns a binding, or throws naming the first missing id.
 * The card needs no lookup of its own, because mcvTripPlannerFilter and the root are one object.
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
 * Binding for item_trip_planner_filter: one transport option of the trip planner, a card with its
 * icon and duration text. The card is the root.
 */
public final class ItemTripPlannerFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView mcvTripPlannerFilter;

  @NonNull
  public final ImageView ivTripPlannerFilter;

  @NonNull
  public final TextView tvTripPlannerFilter;

  private ItemTripPlannerFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivTripPlannerFilter, @NonNull TextView tvTripPlannerFilter) {
    this.rootView = rootView;
    // The same card fills both fields, so styling mcvTripPlannerFilter changes the root as well.
    this.mcvTripPlannerFilter = rootView;
    this.ivTripPlannerFilter = ivTripPlannerFilter;
    this.tvTripPlannerFilter = tvTripPlannerFilter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripPlannerFilterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself comes back; addView then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trip_planner_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripPlannerFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_trip_planner_filter;
      ImageView ivTripPlannerFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivTripPlannerFilter == null) {
        break missingId;
      }

      id = R.id.tv_trip_planner_filter;
      TextView tvTripPlannerFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTripPlannerFilter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a MaterialCardView.
      return new ItemTripPlannerFilterBinding((MaterialCardView) rootView, ivTripPlannerFilter,
          tvTripPlannerFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
