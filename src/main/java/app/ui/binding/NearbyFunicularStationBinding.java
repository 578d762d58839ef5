/*
 * Binds the nearby funicular station layout, whose root is a NestedScrollView, to typed fields for
 * its button, alert card, three images and four text views. inflate builds the layout and can add
 * it to a parent, and bind then resolves each child by ID in a fixed sequence, throwing on the
 * first one not found. Only the three-argument inflate exists, so callers always choose a parent
 * and an attach mode.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class NearbyFunicularStationBinding {

  /**
   * Cast from the view given to bind, so bind needs a NestedScrollView root or fails with
   * ClassCastException, and it does so only after all lookups succeed.
   */
  private final NestedScrollView rootView;

  public final MaterialButton btnFunicularStationDetails;

  public final MaterialCardView cvMetroAlert;

  public final ImageView ivFunicularStation;

  public final ImageView ivPlanner;

  public final ImageView ivStopImage;

  public final TextView tvFunicularStationAddress;

  public final TextView tvFunicularStationDetails;

  public final TextView tvFunicularStationName;

  public final TextView tvFunicularStationRoute;

  private NearbyFunicularStationBinding(NestedScrollView rootView,
      MaterialButton btnFunicularStationDetails,
      MaterialCardView cvMetroAlert, ImageView ivFunicularStation,
      ImageView ivPlanner, ImageView ivStopImage,
      TextView tvFunicularStationAddress, TextView tvFunicularStationDetails,
      TextView tvFunicularStationName, TextView tvFunicularStationRoute) {
    this.rootView = rootView;
    this.btnFunicularStationDetails = btnFunicularStationDetails;
    this.cvMetroAlert = cvMetroAlert;
    this.ivFunicularStation = ivFunicularStation;
    this.ivPlanner = ivPlanner;
    this.ivStopImage = ivStopImage;
    this.tvFunicularStationAddress = tvFunicularStationAddress;
    this.tvFunicularStationDetails = tvFunicularStationDetails;
    this.tvFunicularStationName = tvFunicularStationName;
    this.tvFunicularStationRoute = tvFunicularStationRoute;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since adding to the parent dereferences
   * it.
   */
  public static NearbyFunicularStationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet, but it lets the parent's layout params apply
    // to the root.
    View root = inflater.inflate(R.layout.nearby_funicular_station_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to the type its field declares; a view of another class under the same
   * ID throws ClassCastException rather than the missing-view error.
   */
  public static NearbyFunicularStationBinding bind(View rootView) {
    int id;
    // The label makes every failed lookup break to the shared error path with id still set to that
    // lookup's ID, e.g. a missing iv_planner is reported even when later views are also absent.
    missingId: {
      id = R.id.btn_funicular_station_details;
      MaterialButton btnFunicularStationDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnFunicularStationDetails == null) {
        break missingId;
      }

      id = R.id.cv_metro_alert;
      MaterialCardView cvMetroAlert = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvMetroAlert == null) {
        break missingId;
      }

      id = R.id.iv_funicular_station;
      ImageView ivFunicularStation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunicularStation == null) {
        break missingId;
      }

      id = R.id.iv_planner;
      ImageView ivPlanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlanner == null) {
        break missingId;
      }

      id = R.id.iv_stop_image;
      ImageView ivStopImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStopImage == null) {
        break missingId;
      }

      id = R.id.tv_funicular_station_address;
      TextView tvFunicularStationAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunicularStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_funicular_station_details;
      TextView tvFunicularStationDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunicularStationDetails == null) {
        break missingId;
      }

      id = R.id.tv_funicular_station_name;
      TextView tvFunicularStationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunicularStationName == null) {
        break missingId;
      }

      id = R.id.tv_funicular_station_route;
      TextView tvFunicularStationRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunicularStationRoute == null) {
        break missingId;
      }

      // The root cast happens only once all nine children are found.
      return new NearbyFunicularStationBinding((NestedScrollView) rootView,
          btnFunicularStationDetails, cvMetroAlert, ivFunicularStation, ivPlanner, ivStopImage,
          tvFunicularStationAddress, tvFunicularStationDetails, tvFunicularStationName,
          tvFunicularStationRoute);
    }
    // getResourceName gives the full resource name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
