/*
 * Gives typed access to every view in the planner_details_metro_item layout, a LinearLayout with
 * card views, containers, a list, images, text views and seven included line layouts. inflate
 * creates the tree, and bind resolves each id in a fixed order. Plain views become fields
 * directly. Each include's root is passed to TransportLinesBinding, WalkLineBinding or
 * LineLayoutBinding and stored as that nested binding. The first id that cannot be found ends bind
 * with a NullPointerException naming it, and no partial instance is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

/**
 * Every field is final and is set once in the private constructor, so an instance always refers to
 * the tree given to bind; a newly inflated tree needs a new binding.
 */
public final class PlannerMetroItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five MaterialCardView fields are found by id among the root's descendants, not at the
   * root, which is a LinearLayout.
   */
  @NonNull
  public final MaterialCardView cvTpdLastStop;

  @NonNull
  public final MaterialCardView cvTpdLastStopAlert;

  @NonNull
  public final MaterialCardView cvTpdMetroAlert;

  @NonNull
  public final MaterialCardView cvTpdMetroCard;

  @NonNull
  public final MaterialCardView cvTpdMetroCardAlert;

  /**
   * lineViewAlert, lineViewCard, lineViewLastStop, lineViewLastStopCard and lineViewMetro each
   * come from TransportLinesBinding.bind on a different include root, so they are separate objects
   * that refer to separate view trees.
   */
  @NonNull
  public final TransportLinesBinding lineViewAlert;

  @NonNull
  public final TransportLinesBinding lineViewCard;

  @NonNull
  public final WalkLineBinding lineViewDots;

  @NonNull
  public final TransportLinesBinding lineViewLastStop;

  @NonNull
  public final TransportLinesBinding lineViewLastStopCard;

  @NonNull
  public final TransportLinesBinding lineViewMetro;

  /**
   * lineViewSolid is the only field of type LineLayoutBinding; it is built from
   * include_line_view_solid.
   */
  @NonNull
  public final LineLayoutBinding lineViewSolid;

  @NonNull
  public final ImageView ivTpdLastStop;

  @NonNull
  public final ImageView ivTpdStopIcon;

  @NonNull
  public final LinearLayout llTpdMetroAlert;

  @NonNull
  public final LinearLayout llTpdMetroCardDepartures;

  /**
   * Typed as LineIconView, unlike the LinearLayout fields around it; the lookup result is cast to
   * this type, so the view with this id must be a LineIconView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LineIconView llTpdMetroCardLineIconContainer;

  @NonNull
  public final LinearLayout llTpdMetroStationsDropdown;

  /**
   * bind only locates this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvTpdMetroStationsDropdown;

  @NonNull
  public final TextView tvApproximateWaitingTime;

  @NonNull
  public final TextView tvTpdLastStopAddress;

  @NonNull
  public final TextView tvTpdLastStopAlert;

  @NonNull
  public final TextView tvTpdLastStopByAddress;

  @NonNull
  public final TextView tvTpdLastStopTime;

  @NonNull
  public final TextView tvTpdMetroAddress;

  @NonNull
  public final TextView tvTpdMetroAlert;

  @NonNull
  public final TextView tvTpdMetroCardAlert;

  @NonNull
  public final TextView tvTpdMetroCardByAddress;

  @NonNull
  public final TextView tvTpdMetroCardDepartures;

  @NonNull
  public final TextView tvTpdMetroCardDirectionName;

  @NonNull
  public final TextView tvTpdMetroStationsDropdown;

  @NonNull
  public final TextView tvTpdMetroTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private PlannerMetroItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvTpdLastStop, @NonNull MaterialCardView cvTpdLastStopAlert,
      @NonNull MaterialCardView cvTpdMetroAlert, @NonNull MaterialCardView cvTpdMetroCard,
      @NonNull MaterialCardView cvTpdMetroCardAlert, @NonNull TransportLinesBinding lineViewAlert,
      @NonNull TransportLinesBinding lineViewCard, @NonNull WalkLineBinding lineViewDots,
      @NonNull TransportLinesBinding lineViewLastStop, @NonNull TransportLinesBinding lineViewLastStopCard,
      @NonNull TransportLinesBinding lineViewMetro, @NonNull LineLayoutBinding lineViewSolid,
      @NonNull ImageView ivTpdLastStop, @NonNull ImageView ivTpdStopIcon,
      @NonNull LinearLayout llTpdMetroAlert, @NonNull LinearLayout llTpdMetroCardDepartures,
      @NonNull LineIconView llTpdMetroCardLineIconContainer,
      @NonNull LinearLayout llTpdMetroStationsDropdown,
      @NonNull RecyclerView rvTpdMetroStationsDropdown,
      @NonNull TextView tvApproximateWaitingTime, @NonNull TextView tvTpdLastStopAddress,
      @NonNull TextView tvTpdLastStopAlert, @NonNull TextView tvTpdLastStopByAddress,
      @NonNull TextView tvTpdLastStopTime, @NonNull TextView tvTpdMetroAddress,
      @NonNull TextView tvTpdMetroAlert, @NonNull TextView tvTpdMetroCardAlert,
      @NonNull TextView tvTpdMetroCardByAddress, @NonNull TextView tvTpdMetroCardDepartures,
      @NonNull TextView tvTpdMetroCardDirectionName,
      @NonNull TextView tvTpdMetroStationsDropdown, @NonNull TextView tvTpdMetroTime) {
    this.rootView = rootView;
    this.cvTpdLastStop = cvTpdLastStop;
    this.cvTpdLastStopAlert = cvTpdLastStopAlert;
    this.cvTpdMetroAlert = cvTpdMetroAlert;
    this.cvTpdMetroCard = cvTpdMetroCard;
    this.cvTpdMetroCardAlert = cvTpdMetroCardAlert;
    this.lineViewAlert = lineViewAlert;
    this.lineViewCard = lineViewCard;
    this.lineViewDots = lineViewDots;
    this.lineViewLastStop = lineViewLastStop;
    this.lineViewLastStopCard = lineViewLastStopCard;
    this.lineViewMetro = lineViewMetro;
    this.lineViewSolid = lineViewSolid;
    this.ivTpdLastStop = ivTpdLastStop;
    this.ivTpdStopIcon = ivTpdStopIcon;
    this.llTpdMetroAlert = llTpdMetroAlert;
    this.llTpdMetroCardDepartures = llTpdMetroCardDepartures;
    this.llTpdMetroCardLineIconContainer = llTpdMetroCardLineIconContainer;
    this.llTpdMetroStationsDropdown = llTpdMetroStationsDropdown;
    this.rvTpdMetroStationsDropdown = rvTpdMetroStationsDropdown;
    this.tvApproximateWaitingTime = tvApproximateWaitingTime;
    this.tvTpdLastStopAddress = tvTpdLastStopAddress;
    this.tvTpdLastStopAlert = tvTpdLastStopAlert;
    this.tvTpdLastStopByAddress = tvTpdLastStopByAddress;
    this.tvTpdLastStopTime = tvTpdLastStopTime;
    this.tvTpdMetroAddress = tvTpdMetroAddress;
    this.tvTpdMetroAlert = tvTpdMetroAlert;
    this.tvTpdMetroCardAlert = tvTpdMetroCardAlert;
    this.tvTpdMetroCardByAddress = tvTpdMetroCardByAddress;
    this.tvTpdMetroCardDepartures = tvTpdMetroCardDepartures;
    this.tvTpdMetroCardDirectionName = tvTpdMetroCardDirectionName;
    this.tvTpdMetroStationsDropdown = tvTpdMetroStationsDropdown;
    this.tvTpdMetroTime = tvTpdMetroTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the same view inflate created when inflate
    // was used.
    return rootView;
  }

  @NonNull
  public static PlannerMetroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets parent's layout
    // parameters; the manual addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.planner_details_metro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerMetroItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the 32 lookups, so when a break leaves the block it holds
    // the id that was not found, and the code after the block turns that id into the error
    // message.
    int id;
    missingId: {
      // The order is cards, includes, images, containers, list, then text views; only the earliest
      // missing id is reported. For example, if iv_tpd_stop_icon and tv_tpd_metro_time are both
      // absent, the message names iv_tpd_stop_icon only.
      id = R.id.cv_tpd_last_stop;
      MaterialCardView cvTpdLastStop = ViewBindings.findChildViewById(rootView, id);
      if (cvTpdLastStop == null) {
        break missingId;
      }

      id = R.id.cv_tpd_last_stop_alert;
      MaterialCardView cvTpdLastStopAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTpdLastStopAlert == null) {
        break missingId;
      }

      id = R.id.cv_tpd_metro_alert;
      MaterialCardView cvTpdMetroAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTpdMetroAlert == null) {
        break missingId;
      }

      id = R.id.cv_tpd_metro_card;
      MaterialCardView cvTpdMetroCard = ViewBindings.findChildViewById(rootView, id);
      if (cvTpdMetroCard == null) {
        break missingId;
      }

      id = R.id.cv_tpd_metro_card_alert;
      MaterialCardView cvTpdMetroCardAlert = ViewBindings.findChildViewById(rootView, id);
      if (cvTpdMetroCardAlert == null) {
        break missingId;
      }

      id = R.id.include_line_view_alert;
      // The include's id identifies the included root in this tree, so a null here means the
      // include itself is absent; views inside the included layout are left to the nested bind.
      View includeAlert = ViewBindings.findChildViewById(rootView, id);
      if (includeAlert == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found and before the next outer lookup,
      // so nested binds and outer lookups are interleaved in field order.
      TransportLinesBinding lineViewAlert = TransportLinesBinding.bind(includeAlert);

      id = R.id.include_line_view_card;
      View includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }
      // lineViewCard is built from its own include root, so it never shares views with
      // lineViewAlert even though both have the same type.
      TransportLinesBinding lineViewCard = TransportLinesBinding.bind(includeCard);

      id = R.id.include_line_view_dots;
      View includeDots = ViewBindings.findChildViewById(rootView, id);
      if (includeDots == null) {
        break missingId;
      }
      // The dots include is bound through WalkLineBinding rather than TransportLinesBinding; changing
      // its layout means changing this type too.
      WalkLineBinding lineViewDots = WalkLineBinding.bind(includeDots);

      id = R.id.include_line_view_last_stop;
      View includeLastStop = ViewBindings.findChildViewById(rootView, id);
      if (includeLastStop == null) {
        break missingId;
      }
      TransportLinesBinding lineViewLastStop = TransportLinesBinding.bind(includeLastStop);

      id = R.id.include_line_view_last_stop_card;
      View includeLastStopCard = ViewBindings.findChildViewById(rootView, id);
      if (includeLastStopCard == null) {
        break missingId;
      }
      // include_line_view_last_stop and include_line_view_last_stop_card are two distinct ids, and
      // each must be present.
      TransportLinesBinding lineViewLastStopCard = TransportLinesBinding.bind(includeLastStopCard);

      id = R.id.include_line_view_metro;
      View includeMetro = ViewBindings.findChildViewById(rootView, id);
      if (includeMetro == null) {
        break missingId;
      }
      // include_line_view_metro is the last of the five includes bound through
      // TransportLinesBinding.
      TransportLinesBinding lineViewMetro = TransportLinesBinding.bind(includeMetro);

      id = R.id.include_line_view_solid;
      View includeSolid = ViewBindings.findChildViewById(rootView, id);
      if (includeSolid == null) {
        break missingId;
      }
      // The solid include goes to LineLayoutBinding.bind, a third binding type, so its layout must
      // match what that type expects, not TransportLinesBinding.
      LineLayoutBinding lineViewSolid = LineLayoutBinding.bind(includeSolid);

      id = R.id.iv_tpd_last_stop;
      ImageView ivTpdLastStop = ViewBindings.findChildViewById(rootView, id);
      if (ivTpdLastStop == null) {
        break missingId;
      }

      id = R.id.iv_tpd_stop_icon;
      ImageView ivTpdStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTpdStopIcon == null) {
        break missingId;
      }

      id = R.id.ll_tpd_metro_alert;
      // This LinearLayout is looked up separately from the card cv_tpd_metro_alert, and both must
      // exist.
      LinearLayout llTpdMetroAlert = ViewBindings.findChildViewById(rootView, id);
      if (llTpdMetroAlert == null) {
        break missingId;
      }

      id = R.id.ll_tpd_metro_card_departures;
      LinearLayout llTpdMetroCardDepartures = ViewBindings.findChildViewById(rootView, id);
      if (llTpdMetroCardDepartures == null) {
        break missingId;
      }

      id = R.id.ll_tpd_metro_card_line_icon_container;
      // If this id were on a view of another class, the cast to LineIconView would throw
      // ClassCastException here rather than the missing-view NullPointerException.
      LineIconView llTpdMetroCardLineIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTpdMetroCardLineIconContainer == null) {
        break missingId;
      }

      id = R.id.ll_tpd_metro_stations_dropdown;
      LinearLayout llTpdMetroStationsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llTpdMetroStationsDropdown == null) {
        break missingId;
      }

      id = R.id.rv_tpd_metro_stations_dropdown;
      // This list and the ll_tpd_metro_stations_dropdown container and the
      // tv_tpd_metro_stations_dropdown text are three separate required ids.
      RecyclerView rvTpdMetroStationsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvTpdMetroStationsDropdown == null) {
        break missingId;
      }

      id = R.id.tv_approximate_waiting_time;
      // tv_approximate_waiting_time is the only text view without the tpd infix; it is still
      // required like the others.
      TextView tvApproximateWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApproximateWaitingTime == null) {
        break missingId;
      }

      id = R.id.tv_tpd_last_stop_address;
      TextView tvTpdLastStopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdLastStopAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_last_stop_alert;
      TextView tvTpdLastStopAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdLastStopAlert == null) {
        break missingId;
      }

      // tv_tpd_last_stop_address and tv_tpd_last_stop_by_address are separate text views, and bind
      // checks each one.
      id = R.id.tv_tpd_last_stop_by_address;
      TextView tvTpdLastStopByAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdLastStopByAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_last_stop_time;
      TextView tvTpdLastStopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdLastStopTime == null) {
        break missingId;
      }

      id = R.id.tv_tpd_metro_address;
      TextView tvTpdMetroAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_metro_alert;
      TextView tvTpdMetroAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroAlert == null) {
        break missingId;
      }

      id = R.id.tv_tpd_metro_card_alert;
      TextView tvTpdMetroCardAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroCardAlert == null) {
        break missingId;
      }

      // Like the last-stop pair above, tv_tpd_metro_address and tv_tpd_metro_card_by_address are
      // separate text views, and each is required.
      id = R.id.tv_tpd_metro_card_by_address;
      TextView tvTpdMetroCardByAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroCardByAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_metro_card_departures;
      TextView tvTpdMetroCardDepartures = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroCardDepartures == null) {
        break missingId;
      }

      id = R.id.tv_tpd_metro_card_direction_name;
      TextView tvTpdMetroCardDirectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroCardDirectionName == null) {
        break missingId;
      }

      id = R.id.tv_tpd_metro_stations_dropdown;
      TextView tvTpdMetroStationsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroStationsDropdown == null) {
        break missingId;
      }

      // tv_tpd_metro_time is the final lookup, so a failure here comes only after all nested binds
      // have already run.
      id = R.id.tv_tpd_metro_time;
      TextView tvTpdMetroTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTpdMetroTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 32 lookups and seven nested binds succeed,
      // so a root of another type fails with ClassCastException at this point.
      return new PlannerMetroItemBinding((LinearLayout) rootView, cvTpdLastStop, cvTpdLastStopAlert,
          cvTpdMetroAlert, cvTpdMetroCard, cvTpdMetroCardAlert, lineViewAlert, lineViewCard,
          lineViewDots, lineViewLastStop, lineViewLastStopCard, lineViewMetro, lineViewSolid,
          ivTpdLastStop, ivTpdStopIcon, llTpdMetroAlert, llTpdMetroCardDepartures,
          llTpdMetroCardLineIconContainer, llTpdMetroStationsDropdown, rvTpdMetroStationsDropdown,
          tvApproximateWaitingTime, tvTpdLastStopAddress, tvTpdLastStopAlert,
          tvTpdLastStopByAddress, tvTpdLastStopTime, tvTpdMetroAddress, tvTpdMetroAlert,
          tvTpdMetroCardAlert, tvTpdMetroCardByAddress, tvTpdMetroCardDepartures,
          tvTpdMetroCardDirectionName, tvTpdMetroStationsDropdown, tvTpdMetroTime);
    }
    // For example, a missing cv_tpd_metro_alert gives the message "Missing required view with ID:
    // " followed by a package-qualified name ending in id/cv_tpd_metro_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
