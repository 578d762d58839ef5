/*
 * Holds typed references to the twelve required views of a NestedScrollView-rooted layout: a
 * station name text, a logo, a list, alert and unavailability cards, reload controls and a
 * transfers tab strip. inflate creates the layout and can attach it to a parent. bind resolves
 * each child by ID in a fixed order and either returns a fully populated binding or throws naming
 * the first missing ID, so every public field is non-null once construction succeeds. Callers
 * reach the root through getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomTransfersTabsLayout;

public final class NearbyMetroStationBinding {
  /**
   * Exposed only through getRoot. It is the same view that bind was given, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView reloadButton;

  @NonNull
  public final MaterialButton metroDetailsButton;

  @NonNull
  public final MaterialCardView metroAlertCard;

  @NonNull
  public final ImageView metroLogo;

  @NonNull
  public final ImageView plannerIcon;

  @NonNull
  public final LinearLayout accessibilityLayout;

  @NonNull
  public final LinearLayout reloadTimesLayout;

  @NonNull
  public final MaterialCardView alertsUnavailableCard;

  @NonNull
  public final MaterialCardView waitingTimesUnavailableCard;

  @NonNull
  public final RecyclerView metroList;

  /**
   * The cast in bind requires the view with ID transfer_layout to be an instance of this class.
   */
  @NonNull
  public final CustomTransfersTabsLayout transfersTabs;

  @NonNull
  public final TextView stationNameText;

  private NearbyMetroStationBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView reloadButton, @NonNull MaterialButton metroDetailsButton,
      @NonNull MaterialCardView metroAlertCard, @NonNull ImageView metroLogo,
      @NonNull ImageView plannerIcon, @NonNull LinearLayout accessibilityLayout,
      @NonNull LinearLayout reloadTimesLayout, @NonNull MaterialCardView alertsUnavailableCard,
      @NonNull MaterialCardView waitingTimesUnavailableCard, @NonNull RecyclerView metroList,
      @NonNull CustomTransfersTabsLayout transfersTabs, @NonNull TextView stationNameText) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.metroDetailsButton = metroDetailsButton;
    this.metroAlertCard = metroAlertCard;
    this.metroLogo = metroLogo;
    this.plannerIcon = plannerIcon;
    this.accessibilityLayout = accessibilityLayout;
    this.reloadTimesLayout = reloadTimesLayout;
    this.alertsUnavailableCard = alertsUnavailableCard;
    this.waitingTimesUnavailableCard = waitingTimesUnavailableCard;
    this.metroList = metroList;
    this.transfersTabs = transfersTabs;
    this.stationNameText = stationNameText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyMetroStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from that
    // parent, while leaving the choice to attach to the caller. A null parent yields a detached
    // root without those params.
    View root = inflater.inflate(R.layout.nearby_metro_station_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyMetroStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_reload_rv;
      // Each lookup casts directly to the expected widget type. A view with the right ID but a
      // different class therefore fails with ClassCastException instead of the missing-view
      // message.
      ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.btn_to_metro_stop_details;
      MaterialButton metroDetailsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (metroDetailsButton == null) {
        break missingId;
      }

      id = R.id.cv_metro_alert;
      MaterialCardView metroAlertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (metroAlertCard == null) {
        break missingId;
      }

      id = R.id.iv_metro_logo;
      ImageView metroLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (metroLogo == null) {
        break missingId;
      }

      id = R.id.iv_planner;
      ImageView plannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plannerIcon == null) {
        break missingId;
      }

      id = R.id.ll_metro_accessibility;
      LinearLayout accessibilityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accessibilityLayout == null) {
        break missingId;
      }

      id = R.id.ll_reload_times;
      LinearLayout reloadTimesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reloadTimesLayout == null) {
        break missingId;
      }

      id = R.id.mcv_alerts_not_available;
      MaterialCardView alertsUnavailableCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (alertsUnavailableCard == null) {
        break missingId;
      }

      id = R.id.mcv_waiting_times_not_available;
      MaterialCardView waitingTimesUnavailableCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (waitingTimesUnavailableCard == null) {
        break missingId;
      }

      id = R.id.rv_metro;
      RecyclerView metroList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (metroList == null) {
        break missingId;
      }

      id = R.id.transfer_layout;
      CustomTransfersTabsLayout transfersTabs = (CustomTransfersTabsLayout) ViewBindings.findChildViewById(rootView, id);
      if (transfersTabs == null) {
        break missingId;
      }

      id = R.id.tv_metro_station_name;
      TextView stationNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stationNameText == null) {
        break missingId;
      }

      // All twelve children were found. The root cast to NestedScrollView happens last, so a wrong
      // root type is reported only for layouts that otherwise bind fully.
      return new NearbyMetroStationBinding((NestedScrollView) rootView, reloadButton,
          metroDetailsButton, metroAlertCard, metroLogo, plannerIcon, accessibilityLayout,
          reloadTimesLayout, alertsUnavailableCard, waitingTimesUnavailableCard, metroList,
          transfersTabs, stationNameText);
    }
    // id is the last ID assigned before the break. For example, with btn_reload_rv through
    // iv_planner present and ll_metro_accessibility absent, the name of ll_metro_accessibility is
    // reported. getResourceName returns it in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
