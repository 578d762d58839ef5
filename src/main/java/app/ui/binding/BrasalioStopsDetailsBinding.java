/*
 * Gives typed access to the brasalio_stops_details_activity layout. inflate builds the view tree
 * and then calls bind, while bind alone can wrap a tree inflated elsewhere. bind walks the
 * required IDs in a fixed order, casts each match, and jumps to an error path on the first miss,
 * so a returned binding never has a null field. The included toolbar is found as a container view
 * and then handed to LineDetailToolbarBinding.bind, which wraps that included layout's own
 * children.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.ImageViewPager;


/**
 * Binding for brasalio_stops_details_activity with fifteen required child views. The root must be
 * a LinearLayout.
 */
public final class BrasalioStopsDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabFullScreen;

  @NonNull
  public final FloatingActionButton fabPlanner;

  /**
   * Built from the view with ID include_toolbar, not from an ID named toolbar. Any exception
   * thrown by LineDetailToolbarBinding.bind is not caught here and reaches the caller of bind.
   */
  @NonNull
  public final LineDetailToolbarBinding toolbar;

  @NonNull
  public final ImageView ivTransparent;

  @NonNull
  public final ImageViewPager ivpHeaderImages;

  @NonNull
  public final MaterialCardView mcvAlertsNotAvailable;

  @NonNull
  public final MaterialCardView mcvRoutesTransfer;

  @NonNull
  public final RecyclerView rvStopPlaces;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvBbtAddress;

  @NonNull
  public final TextView tvBbtDetails;

  @NonNull
  public final TextView tvBbtSchedule;

  @NonNull
  public final TextView tvBbtStartingPoint;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSubtitle;

  private BrasalioStopsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabFullScreen, @NonNull FloatingActionButton fabPlanner,
      @NonNull LineDetailToolbarBinding toolbar, @NonNull ImageView ivTransparent,
      @NonNull ImageViewPager ivpHeaderImages, @NonNull MaterialCardView mcvAlertsNotAvailable,
      @NonNull MaterialCardView mcvRoutesTransfer, @NonNull RecyclerView rvStopPlaces,
      @NonNull NestedScrollView scroll, @NonNull TextView tvBbtAddress,
      @NonNull TextView tvBbtDetails, @NonNull TextView tvBbtSchedule,
      @NonNull TextView tvBbtStartingPoint, @NonNull TextView tvSchedule,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.fabFullScreen = fabFullScreen;
    this.fabPlanner = fabPlanner;
    this.toolbar = toolbar;
    this.ivTransparent = ivTransparent;
    this.ivpHeaderImages = ivpHeaderImages;
    this.mcvAlertsNotAvailable = mcvAlertsNotAvailable;
    this.mcvRoutesTransfer = mcvRoutesTransfer;
    this.rvStopPlaces = rvStopPlaces;
    this.scroll = scroll;
    this.tvBbtAddress = tvBbtAddress;
    this.tvBbtDetails = tvBbtDetails;
    this.tvBbtSchedule = tvBbtSchedule;
    this.tvBbtStartingPoint = tvBbtStartingPoint;
    this.tvSchedule = tvSchedule;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Returns the view bind received, already cast to LinearLayout; after inflate, it is the view
   * the inflater created.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the layout's root layout_* attributes are not
   * turned into layout params by any container.
   */
  @NonNull
  public static BrasalioStopsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrasalioStopsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, because inflating with attach set
    // returns the parent instead of the inflated root, and bind needs the inflated root. Passing
    // parent still lets the inflater build matching layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.brasalio_stops_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static BrasalioStopsDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Each step assigns id before its lookup, so after a break id names exactly the view that was
    // not found.
    missingId: {
      id = R.id.fab_full_screen;
      FloatingActionButton fabFullScreen = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabFullScreen == null) {
        break missingId;
      }

      id = R.id.fab_planner;
      FloatingActionButton fabPlanner = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabPlanner == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only once include_toolbar is known to exist. The nested bind receives the included
      // layout's root, not this layout's root.
      LineDetailToolbarBinding binding_includeToolbar = LineDetailToolbarBinding.bind(includeToolbar);

      id = R.id.iv_transparent;
      ImageView ivTransparent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransparent == null) {
        break missingId;
      }

      id = R.id.ivp_header_images;
      ImageViewPager ivpHeaderImages = (ImageViewPager) ViewBindings.findChildViewById(rootView, id);
      if (ivpHeaderImages == null) {
        break missingId;
      }

      id = R.id.mcv_alerts_not_available;
      MaterialCardView mcvAlertsNotAvailable = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvAlertsNotAvailable == null) {
        break missingId;
      }

      id = R.id.mcv_routes_transfer;
      MaterialCardView mcvRoutesTransfer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvRoutesTransfer == null) {
        break missingId;
      }

      id = R.id.rv_stop_places;
      RecyclerView rvStopPlaces = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStopPlaces == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_bbt_address;
      TextView tvBbtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBbtAddress == null) {
        break missingId;
      }

      id = R.id.tv_bbt_details;
      TextView tvBbtDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBbtDetails == null) {
        break missingId;
      }

      id = R.id.tv_bbt_schedule;
      TextView tvBbtSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBbtSchedule == null) {
        break missingId;
      }

      id = R.id.tv_bbt_starting_point;
      TextView tvBbtStartingPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBbtStartingPoint == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all fifteen lookups succeeded, so a missing
      // child is reported before a root of the wrong type.
      return new BrasalioStopsDetailsBinding((LinearLayout) rootView, fabFullScreen, fabPlanner,
          binding_includeToolbar, ivTransparent, ivpHeaderImages, mcvAlertsNotAvailable,
          mcvRoutesTransfer, rvStopPlaces, scroll, tvBbtAddress, tvBbtDetails, tvBbtSchedule,
          tvBbtStartingPoint, tvSchedule, tvSubtitle);
    }
    // For example, if every view up to rv_stop_places is found but scroll is not, id still holds
    // R.id.scroll and the message ends in ":id/scroll". The six text views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
