/*
 * Holds typed references to one transport result row. The row has an icon, a flexbox container of
 * icons, a description layout with its text, two trip-time text views and a divider. inflate takes
 * an optional parent so the row's layout params match the container it will sit in. bind resolves
 * seven children by ID in a fixed order and gives up on the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.holabarcelona.R;

/** ViewBinding for {@code planner_results_transport_item.xml}. */
public final class PlannerResultsTransportItemBinding {
  /**
   * Row root. bind also stores it in containerView2, so both reach one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FlexboxLayout iconsContainer;

  @NonNull
  public final LinearLayout descriptionLayout;

  /**
   * Not a looked-up child. bind sets it to the root LinearLayout itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout containerView2;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView totalTripTimeText;

  @NonNull
  public final TextView tripTimesText;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the binding.
   */
  @NonNull
  public final View dividerView;

  private PlannerResultsTransportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull FlexboxLayout iconsContainer,
      @NonNull LinearLayout descriptionLayout, @NonNull LinearLayout containerView2,
      @NonNull TextView descriptionText, @NonNull TextView totalTripTimeText,
      @NonNull TextView tripTimesText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.iconsContainer = iconsContainer;
    this.descriptionLayout = descriptionLayout;
    this.containerView2 = containerView2;
    this.descriptionText = descriptionText;
    this.totalTripTimeText = totalTripTimeText;
    this.tripTimesText = tripTimesText;
    this.dividerView = dividerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerResultsTransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the root is added by hand below if requested, so it is attached at
    // most once. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.planner_results_transport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerResultsTransportItemBinding bind(@NonNull View rootView) {
    int id;
    // Each absent child breaks out with id still holding its ID. The error path below then names
    // it.
    missingId: {
      id = R.id.iv_tpr_item_itinerary_description_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_icons_container;
      // Assigning the looked-up view to FlexboxLayout inserts a cast. A view of another class
      // under this ID throws ClassCastException, not the missing-view exception.
      FlexboxLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.ll_tpr_item_itinerary_description;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, with id still set to ll_tpr_item_itinerary_description. No
      // break follows it, so it cannot misreport a missing view. A non-LinearLayout root throws
      // ClassCastException here instead.
      LinearLayout containerView2 = (LinearLayout) rootView;

      id = R.id.tv_tpr_item_itinerary_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_tpr_item_total_trip_time;
      TextView totalTripTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTripTimeText == null) {
        break missingId;
      }

      id = R.id.tv_tpr_item_trip_times;
      TextView tripTimesText = ViewBindings.findChildViewById(rootView, id);
      if (tripTimesText == null) {
        break missingId;
      }

      id = R.id.v_tpr_item_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new PlannerResultsTransportItemBinding((LinearLayout) rootView, iconView,
          iconsContainer, descriptionLayout, containerView2, descriptionText,
          totalTripTimeText, tripTimesText, dividerView);
    }
    // For example, if only v_tpr_item_divider is absent, the earlier lookups pass, id holds that
    // divider ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
