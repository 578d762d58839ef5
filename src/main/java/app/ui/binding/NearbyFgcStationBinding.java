/*
 * Gives typed access to the eleven required views of the nearby_fgc_station_fragment layout, whose
 * root is a NestedScrollView. Only the three-argument inflate is offered, so callers always pass
 * the parent and say whether to attach. It inflates the layout, attaches it if asked, and hands
 * the root to bind. bind looks up the children one by one in a fixed order, stops at the first
 * absent one, and on success passes them all, with the cast root, to the private constructor. The
 * final fields are set only there.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomTransfersTabsLayout;

public final class NearbyFgcStationBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnFgcStationDetails;

  /**
   * An ImageView despite the btn prefix; the view with id btn_reload_rv only has to be an
   * ImageView.
   */
  @NonNull
  public final ImageView btnReloadRv;

  @NonNull
  public final ImageView ivFgcLogo;

  @NonNull
  public final ImageView ivPlanner;

  @NonNull
  public final LinearLayout llReloadTimes;

  @NonNull
  public final LinearLayout llStationAccessibility;

  @NonNull
  public final MaterialCardView mcvAlertsNotAvailable;

  @NonNull
  public final MaterialCardView mcvWaitingTimesNotAvailable;

  @NonNull
  public final RecyclerView rvFgc;

  /**
   * The view with id transfer_layout must be a CustomTransfersTabsLayout or a subclass.
   * findChildViewById is generic, so a view of another type fails with a ClassCastException when
   * it is assigned in bind.
   */
  @NonNull
  public final CustomTransfersTabsLayout transferLayout;

  @NonNull
  public final TextView tvMetroStationName;

  private NearbyFgcStationBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnFgcStationDetails, @NonNull ImageView btnReloadRv,
      @NonNull ImageView ivFgcLogo, @NonNull ImageView ivPlanner, @NonNull LinearLayout llReloadTimes,
      @NonNull LinearLayout llStationAccessibility,
      @NonNull MaterialCardView mcvAlertsNotAvailable,
      @NonNull MaterialCardView mcvWaitingTimesNotAvailable, @NonNull RecyclerView rvFgc,
      @NonNull CustomTransfersTabsLayout transferLayout, @NonNull TextView tvMetroStationName) {
    this.rootView = rootView;
    this.btnFgcStationDetails = btnFgcStationDetails;
    this.btnReloadRv = btnReloadRv;
    this.ivFgcLogo = ivFgcLogo;
    this.ivPlanner = ivPlanner;
    this.llReloadTimes = llReloadTimes;
    this.llStationAccessibility = llStationAccessibility;
    this.mcvAlertsNotAvailable = mcvAlertsNotAvailable;
    this.mcvWaitingTimesNotAvailable = mcvWaitingTimesNotAvailable;
    this.rvFgc = rvFgc;
    this.transferLayout = transferLayout;
    this.tvMetroStationName = tvMetroStationName;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyFgcStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than parent, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.nearby_fgc_station_fragment, parent, false);
    // A null parent here makes addView throw a NullPointerException, so attachToParent true needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyFgcStationBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // id is updated before every lookup. If, say, mcv_alerts_not_available is absent, the first
      // six lookups succeed, id holds R.id.mcv_alerts_not_available at the break, and the
      // remaining four are never tried.
      id = R.id.btn_fgc_station_details;
      MaterialButton btnFgcStationDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnFgcStationDetails == null) {
        break missingId;
      }

      id = R.id.btn_reload_rv;
      ImageView btnReloadRv = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadRv == null) {
        break missingId;
      }

      id = R.id.iv_fgc_logo;
      ImageView ivFgcLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFgcLogo == null) {
        break missingId;
      }

      id = R.id.iv_planner;
      ImageView ivPlanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanner == null) {
        break missingId;
      }

      id = R.id.ll_reload_times;
      LinearLayout llReloadTimes = ViewBindings.findChildViewById(rootView, id);
      if (llReloadTimes == null) {
        break missingId;
      }

      id = R.id.ll_station_accessibility;
      LinearLayout llStationAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (llStationAccessibility == null) {
        break missingId;
      }

      id = R.id.mcv_alerts_not_available;
      MaterialCardView mcvAlertsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mcvAlertsNotAvailable == null) {
        break missingId;
      }

      id = R.id.mcv_waiting_times_not_available;
      MaterialCardView mcvWaitingTimesNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mcvWaitingTimesNotAvailable == null) {
        break missingId;
      }

      id = R.id.rv_fgc;
      RecyclerView rvFgc = ViewBindings.findChildViewById(rootView, id);
      if (rvFgc == null) {
        break missingId;
      }

      id = R.id.transfer_layout;
      CustomTransfersTabsLayout transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }

      id = R.id.tv_metro_station_name;
      TextView tvMetroStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMetroStationName == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind was given a root of another
      // type.
      return new NearbyFgcStationBinding((NestedScrollView) rootView, btnFgcStationDetails,
          btnReloadRv, ivFgcLogo, ivPlanner, llReloadTimes, llStationAccessibility,
          mcvAlertsNotAvailable, mcvWaitingTimesNotAvailable, rvFgc, transferLayout,
          tvMetroStationName);
    }
    // Turns the saved id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
