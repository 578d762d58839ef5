/*
 * Holds typed references to a LinearLayout-rooted layout with origin and destination search
 * fields, a swap control, time texts, a filters list with a ball and its value text, a toolbar, a
 * fragment container, and an included layout bound through DowngradeBannerBinding. inflate builds
 * the layout, detached or attached to a parent. bind resolves the included layout first and then
 * fourteen typed views by ID in a fixed order. A binding is constructed only when every lookup
 * succeeds, so its public fields need no null checks.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.ui.custom.CustomSearchCardTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class TripPlannerBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a nested binding over the included layout with ID bbt_card.
   */
  @NonNull
  public final DowngradeBannerBinding bbtCard;

  /**
   * destinationText and originText share a custom type, so swapping them in the constructor call
   * would still compile. bind passes them in destination-then-origin order to match the
   * parameters.
   */
  @NonNull
  public final CustomSearchCardTextView destinationText;

  @NonNull
  public final CustomSearchCardTextView originText;

  @NonNull
  public final MaterialCardView switchOriginCard;

  @NonNull
  public final ImageView filtersIcon;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final FlexboxLayout timeButtons;

  /**
   * Only the container view is held here; this binding does not add or look up any fragment.
   */
  @NonNull
  public final FragmentContainerView plannerFragment;

  @NonNull
  public final RelativeLayout filtersBall;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView decreaseTimeText;

  @NonNull
  public final TextView filtersBallValue;

  @NonNull
  public final TextView increaseTimeText;

  @NonNull
  public final TextView leavingTimeText;

  private TripPlannerBinding(@NonNull LinearLayout rootView,
      @NonNull DowngradeBannerBinding bbtCard, @NonNull CustomSearchCardTextView destinationText,
      @NonNull CustomSearchCardTextView originText,
      @NonNull MaterialCardView switchOriginCard, @NonNull ImageView filtersIcon,
      @NonNull ImageView switchIcon, @NonNull FlexboxLayout timeButtons,
      @NonNull FragmentContainerView plannerFragment, @NonNull RelativeLayout filtersBall,
      @NonNull RecyclerView filtersList, @NonNull MaterialToolbar toolbar,
      @NonNull TextView decreaseTimeText, @NonNull TextView filtersBallValue,
      @NonNull TextView increaseTimeText, @NonNull TextView leavingTimeText) {
    this.rootView = rootView;
    this.bbtCard = bbtCard;
    this.destinationText = destinationText;
    this.originText = originText;
    this.switchOriginCard = switchOriginCard;
    this.filtersIcon = filtersIcon;
    this.switchIcon = switchIcon;
    this.timeButtons = timeButtons;
    this.plannerFragment = plannerFragment;
    this.filtersBall = filtersBall;
    this.filtersList = filtersList;
    this.toolbar = toolbar;
    this.decreaseTimeText = decreaseTimeText;
    this.filtersBallValue = filtersBallValue;
    this.increaseTimeText = increaseTimeText;
    this.leavingTimeText = leavingTimeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_planner_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPlannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.bbt_card;
      // Looked up as a plain View because it is the root of an included layout. It is bound to
      // DowngradeBannerBinding immediately, so an exception from that bind surfaces before any of
      // the fourteen later lookups.
      View bbtCard = ViewBindings.findChildViewById(rootView, id);
      if (bbtCard == null) {
        break missingId;
      }
      DowngradeBannerBinding binding_bbtCard = DowngradeBannerBinding.bind(bbtCard);

      id = R.id.csc_destination;
      // The cast assumes csc_destination is a CustomSearchCardTextView. A view of any other class
      // with that ID throws ClassCastException instead of the missing-view exception.
      CustomSearchCardTextView destinationText = (CustomSearchCardTextView) ViewBindings.findChildViewById(rootView, id);
      if (destinationText == null) {
        break missingId;
      }

      id = R.id.csc_from;
      CustomSearchCardTextView originText = (CustomSearchCardTextView) ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      id = R.id.cv_switch_origin_and_destination;
      MaterialCardView switchOriginCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (switchOriginCard == null) {
        break missingId;
      }

      id = R.id.iv_filters;
      ImageView filtersIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filtersIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_origin_destination;
      ImageView switchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.ll_time_btns;
      FlexboxLayout timeButtons = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeButtons == null) {
        break missingId;
      }

      id = R.id.nav_trip_planner_fragment;
      FragmentContainerView plannerFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (plannerFragment == null) {
        break missingId;
      }

      // If both rl_filters_ball and tv_filters_ball_value are absent, this earlier lookup breaks
      // first and only rl_filters_ball is named.
      id = R.id.rl_filters_ball;
      RelativeLayout filtersBall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (filtersBall == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView filtersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.tb_trip_planner;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_decrease_time;
      TextView decreaseTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decreaseTimeText == null) {
        break missingId;
      }

      id = R.id.tv_filters_ball_value;
      TextView filtersBallValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filtersBallValue == null) {
        break missingId;
      }

      id = R.id.tv_increase_time;
      TextView increaseTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (increaseTimeText == null) {
        break missingId;
      }

      id = R.id.tv_leaving_time;
      TextView leavingTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leavingTimeText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The LinearLayout cast on the root runs
      // last.
      return new TripPlannerBinding((LinearLayout) rootView, binding_bbtCard, destinationText,
          originText, switchOriginCard, filtersIcon, switchIcon, timeButtons, plannerFragment,
          filtersBall, filtersList, toolbar, decreaseTimeText, filtersBallValue, increaseTimeText,
          leavingTimeText);
    }
    // getResourceName turns the failing id into its package:type/entry name. The exception thrown
    // is a NullPointerException, not a resource or state exception, so callers catching by type
    // must expect that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
