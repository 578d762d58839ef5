/*
 * Binds a planner detail item whose LinearLayout root holds five cards, seven included line
 * drawings, two icons, five containers, a stops dropdown list and eleven texts. inflate builds the
 * tree from planner_details_bus_item and hands it to bind. bind finds all 31 child views by id in
 * a fixed order, wraps each include in a nested binding and throws, naming the first id it cannot
 * find. The result is a holder of final references. Which views are shown or filled is decided by
 * the code that uses it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

public final class PlannerDetailsBusItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent it is the view reported, even when later views are
   * missing too.
   */
  @NonNull
  public final MaterialCardView alertCard;

  @NonNull
  public final MaterialCardView busCard;

  @NonNull
  public final MaterialCardView busCardAlertCard;

  @NonNull
  public final MaterialCardView lastStopCard;

  @NonNull
  public final MaterialCardView lastStopAlertCard;

  @NonNull
  public final TransportLinesBinding lineViewAlert;

  @NonNull
  public final TransportLinesBinding lineViewBus;

  @NonNull
  public final TransportLinesBinding lineViewCard;

  /**
   * Typed as WalkLineBinding rather than TransportLinesBinding, so code written against the other
   * line includes cannot be handed this one by mistake.
   */
  @NonNull
  public final WalkLineBinding lineViewDots;

  @NonNull
  public final TransportLinesBinding lineViewLastStop;

  @NonNull
  public final TransportLinesBinding lineViewLastStopCard;

  /**
   * The only LineLayoutBinding in the item, bound from include_line_view_solid.
   */
  @NonNull
  public final LineLayoutBinding lineViewSolid;

  @NonNull
  public final ImageView ivLastStop;

  @NonNull
  public final ImageView ivStopIcon;

  @NonNull
  public final LinearLayout llBusAlert;

  @NonNull
  public final LinearLayout llBusCardDepartures;

  /**
   * bind casts this to the custom LineIconView. A view with this id but another class makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final LineIconView busCardLineIconContainer;

  @NonNull
  public final LinearLayout llBusStopsDropdown;

  @NonNull
  public final LinearLayout llLastStop;

  /**
   * No adapter or layout manager is set here, so the dropdown list shows no rows until a caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView rvBusStopsDropdown;

  @NonNull
  public final TextView tvBusAddress;

  @NonNull
  public final TextView tvBusAlert;

  @NonNull
  public final TextView tvBusCardAlert;

  @NonNull
  public final TextView tvBusCardDepartures;

  @NonNull
  public final TextView tvBusCardDirectionName;

  @NonNull
  public final TextView tvBusStopsDropdown;

  @NonNull
  public final TextView tvBusTime;

  @NonNull
  public final TextView tvLastStopAddress;

  @NonNull
  public final TextView tvLastStopAlert;

  @NonNull
  public final TextView tvLastStopByAddress;

  @NonNull
  public final TextView tvLastStopTime;

  /**
   * Takes the root plus all 31 child references in field order. It is private so that only bind,
   * after its null checks, can create an instance.
   */
  private PlannerDetailsBusItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView alertCard, @NonNull MaterialCardView busCard,
      @NonNull MaterialCardView busCardAlertCard, @NonNull MaterialCardView lastStopCard,
      @NonNull MaterialCardView lastStopAlertCard, @NonNull TransportLinesBinding lineViewAlert,
      @NonNull TransportLinesBinding lineViewBus, @NonNull TransportLinesBinding lineViewCard,
      @NonNull WalkLineBinding lineViewDots, @NonNull TransportLinesBinding lineViewLastStop,
      @NonNull TransportLinesBinding lineViewLastStopCard, @NonNull LineLayoutBinding lineViewSolid,
      @NonNull ImageView ivLastStop, @NonNull ImageView ivStopIcon,
      @NonNull LinearLayout llBusAlert, @NonNull LinearLayout llBusCardDepartures,
      @NonNull LineIconView busCardLineIconContainer, @NonNull LinearLayout llBusStopsDropdown,
      @NonNull LinearLayout llLastStop, @NonNull RecyclerView rvBusStopsDropdown,
      @NonNull TextView tvBusAddress, @NonNull TextView tvBusAlert,
      @NonNull TextView tvBusCardAlert, @NonNull TextView tvBusCardDepartures,
      @NonNull TextView tvBusCardDirectionName, @NonNull TextView tvBusStopsDropdown,
      @NonNull TextView tvBusTime, @NonNull TextView tvLastStopAddress,
      @NonNull TextView tvLastStopAlert, @NonNull TextView tvLastStopByAddress,
      @NonNull TextView tvLastStopTime) {
    this.rootView = rootView;
    this.alertCard = alertCard;
    this.busCard = busCard;
    this.busCardAlertCard = busCardAlertCard;
    this.lastStopCard = lastStopCard;
    this.lastStopAlertCard = lastStopAlertCard;
    this.lineViewAlert = lineViewAlert;
    this.lineViewBus = lineViewBus;
    this.lineViewCard = lineViewCard;
    this.lineViewDots = lineViewDots;
    this.lineViewLastStop = lineViewLastStop;
    this.lineViewLastStopCard = lineViewLastStopCard;
    this.lineViewSolid = lineViewSolid;
    this.ivLastStop = ivLastStop;
    this.ivStopIcon = ivStopIcon;
    this.llBusAlert = llBusAlert;
    this.llBusCardDepartures = llBusCardDepartures;
    this.busCardLineIconContainer = busCardLineIconContainer;
    this.llBusStopsDropdown = llBusStopsDropdown;
    this.llLastStop = llLastStop;
    this.rvBusStopsDropdown = rvBusStopsDropdown;
    this.tvBusAddress = tvBusAddress;
    this.tvBusAlert = tvBusAlert;
    this.tvBusCardAlert = tvBusCardAlert;
    this.tvBusCardDepartures = tvBusCardDepartures;
    this.tvBusCardDirectionName = tvBusCardDirectionName;
    this.tvBusStopsDropdown = tvBusStopsDropdown;
    this.tvBusTime = tvBusTime;
    this.tvLastStopAddress = tvLastStopAddress;
    this.tvLastStopAlert = tvLastStopAlert;
    this.tvLastStopByAddress = tvLastStopByAddress;
    this.tvLastStopTime = tvLastStopTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate form in this class, so callers always pass a parent and an attach flag.
   * Inflating unattached keeps the returned root this item's LinearLayout rather than parent. A
   * true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static PlannerDetailsBusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_details_bus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDetailsBusItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a jump target. Each lookup sets id, and a null result breaks to
    // the code after the block with id still naming that view. Only the first absent view is
    // reported. If both tv_tpd_bus_time and tv_tpd_last_stop_time were missing, the message names
    // tv_tpd_bus_time, because its lookup comes earlier.
    missingId: {
      id = R.id.cv_tpd_bus_alert;
      MaterialCardView alertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (alertCard == null) {
        break missingId;
      }

      // The five cards are found in the order cv_tpd_bus_alert, cv_tpd_bus_card,
      // cv_tpd_bus_card_alert, cv_tpd_last_stop, cv_tpd_last_stop_alert. That order decides which
      // one is named when several are absent.
      id = R.id.cv_tpd_bus_card;
      MaterialCardView busCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (busCard == null) {
        break missingId;
      }

      id = R.id.cv_tpd_bus_card_alert;
      MaterialCardView busCardAlertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (busCardAlertCard == null) {
        break missingId;
      }

      id = R.id.cv_tpd_last_stop;
      MaterialCardView lastStopCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (lastStopCard == null) {
        break missingId;
      }

      id = R.id.cv_tpd_last_stop_alert;
      MaterialCardView lastStopAlertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (lastStopAlertCard == null) {
        break missingId;
      }

      // The include is found by the id given on the include, not by the id of a view inside it.
      // The found view is then handed to the nested bind.
      id = R.id.include_line_view_alert;
      View lineViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (lineViewAlert == null) {
        break missingId;
      }
      // Each include gets its own nested binding. Five fields share TransportLinesBinding, but each one
      // wraps a different include, so they are not interchangeable.
      TransportLinesBinding binding_lineViewAlert = TransportLinesBinding.bind(lineViewAlert);

      id = R.id.include_line_view_bus;
      View lineViewBus = ViewBindings.findChildViewById(rootView, id);
      if (lineViewBus == null) {
        break missingId;
      }
      TransportLinesBinding binding_lineViewBus = TransportLinesBinding.bind(lineViewBus);

      id = R.id.include_line_view_card;
      View lineViewCard = ViewBindings.findChildViewById(rootView, id);
      if (lineViewCard == null) {
        break missingId;
      }
      TransportLinesBinding binding_lineViewCard = TransportLinesBinding.bind(lineViewCard);

      id = R.id.include_line_view_dots;
      View lineViewDots = ViewBindings.findChildViewById(rootView, id);
      if (lineViewDots == null) {
        break missingId;
      }
      // The same find-then-bind step, but the view goes to WalkLineBinding, matching the field's
      // different type.
      WalkLineBinding binding_lineViewDots = WalkLineBinding.bind(lineViewDots);

      id = R.id.include_line_view_last_stop;
      View lineViewLastStop = ViewBindings.findChildViewById(rootView, id);
      if (lineViewLastStop == null) {
        break missingId;
      }
      TransportLinesBinding binding_lineViewLastStop = TransportLinesBinding.bind(lineViewLastStop);

      id = R.id.include_line_view_last_stop_card;
      View lineViewLastStopCard = ViewBindings.findChildViewById(rootView, id);
      if (lineViewLastStopCard == null) {
        break missingId;
      }
      TransportLinesBinding binding_lineViewLastStopCard = TransportLinesBinding.bind(lineViewLastStopCard);

      id = R.id.include_line_view_solid;
      View lineViewSolid = ViewBindings.findChildViewById(rootView, id);
      if (lineViewSolid == null) {
        break missingId;
      }
      // The last of the seven includes. Every nested binding is built before any plain view below
      // is checked, so a later miss discards the nested bindings already built along with the
      // exception, and nothing partly bound is returned.
      LineLayoutBinding binding_lineViewSolid = LineLayoutBinding.bind(lineViewSolid);

      // From here on each lookup returns a plain widget, cast to its field's class: images, then
      // linear layouts, the icon view, the list and finally the texts.
      id = R.id.iv_tpd_last_stop;
      ImageView ivLastStop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLastStop == null) {
        break missingId;
      }

      id = R.id.iv_tpd_stop_icon;
      ImageView ivStopIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStopIcon == null) {
        break missingId;
      }

      id = R.id.ll_tpd_bus_alert;
      LinearLayout llBusAlert = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBusAlert == null) {
        break missingId;
      }

      id = R.id.ll_tpd_bus_card_departures;
      LinearLayout llBusCardDepartures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBusCardDepartures == null) {
        break missingId;
      }

      id = R.id.ll_tpd_bus_card_line_icon_container;
      // Cast to LineIconView, not LinearLayout, unlike the lookups around it.
      LineIconView busCardLineIconContainer = (LineIconView) ViewBindings.findChildViewById(rootView, id);
      if (busCardLineIconContainer == null) {
        break missingId;
      }

      id = R.id.ll_tpd_bus_stops_dropdown;
      LinearLayout llBusStopsDropdown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBusStopsDropdown == null) {
        break missingId;
      }

      id = R.id.ll_tpd_last_stop;
      LinearLayout llLastStop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLastStop == null) {
        break missingId;
      }

      // The dropdown list comes between the last LinearLayout and the first TextView in lookup
      // order, matching its place among the fields.
      id = R.id.rv_tpd_bus_stops_dropdown;
      RecyclerView rvBusStopsDropdown = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBusStopsDropdown == null) {
        break missingId;
      }

      // Eleven TextView lookups follow, each from its own tv_tpd_ id. A missing one stops bind
      // before any later text is checked.
      id = R.id.tv_tpd_bus_address;
      TextView tvBusAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_bus_alert;
      TextView tvBusAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusAlert == null) {
        break missingId;
      }

      id = R.id.tv_tpd_bus_card_alert;
      TextView tvBusCardAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusCardAlert == null) {
        break missingId;
      }

      id = R.id.tv_tpd_bus_card_departures;
      TextView tvBusCardDepartures = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusCardDepartures == null) {
        break missingId;
      }

      id = R.id.tv_tpd_bus_card_direction_name;
      TextView tvBusCardDirectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusCardDirectionName == null) {
        break missingId;
      }

      id = R.id.tv_tpd_bus_stops_dropdown;
      TextView tvBusStopsDropdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusStopsDropdown == null) {
        break missingId;
      }

      id = R.id.tv_tpd_bus_time;
      TextView tvBusTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusTime == null) {
        break missingId;
      }

      id = R.id.tv_tpd_last_stop_address;
      TextView tvLastStopAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastStopAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_last_stop_alert;
      TextView tvLastStopAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastStopAlert == null) {
        break missingId;
      }

      id = R.id.tv_tpd_last_stop_by_address;
      TextView tvLastStopByAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastStopByAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_last_stop_time;
      TextView tvLastStopTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastStopTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share a type, such as the
      // eleven TextViews and five TransportLinesBindings, so swapping two would still compile but
      // wire the wrong views. The root is cast to LinearLayout, which fails with
      // ClassCastException for another root class.
      return new PlannerDetailsBusItemBinding((LinearLayout) rootView, alertCard, busCard,
          busCardAlertCard, lastStopCard, lastStopAlertCard, binding_lineViewAlert,
          binding_lineViewBus, binding_lineViewCard, binding_lineViewDots,
          binding_lineViewLastStop, binding_lineViewLastStopCard, binding_lineViewSolid, ivLastStop,
          ivStopIcon, llBusAlert, llBusCardDepartures, busCardLineIconContainer, llBusStopsDropdown,
          llLastStop, rvBusStopsDropdown, tvBusAddress, tvBusAlert, tvBusCardAlert,
          tvBusCardDepartures, tvBusCardDirectionName, tvBusStopsDropdown, tvBusTime,
          tvLastStopAddress, tvLastStopAlert, tvLastStopByAddress, tvLastStopTime);
    }
    // Reached only through a break, so id holds the id whose lookup returned null, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
