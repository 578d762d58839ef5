/*
 * Binds the views of trip_planner_filter_activity, a LinearLayout screen of route options,
 * transport switches, preference labels, an accessibility warning row and an included toolbar.
 * Callers inflate the layout, with or without a parent, and inflate passes the root to bind. bind
 * looks up eighteen required children in a fixed order and wraps the toolbar include in a
 * ToolbarBinding. It returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.SwitchTextView;

/**
 * Instances are built only in bind through the private constructor, so every public field of a
 * returned binding refers to a view found under the same root.
 */
public final class TripPlannerFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llAccesibilityWarning;

  /**
   * The radio buttons and their group are bound as separate fields; bind checks only that each
   * exists under the root, not that the buttons sit inside rgTransportRouteOptions.
   */
  @NonNull
  public final RadioButton rbBestRoute;

  @NonNull
  public final RadioButton rbHandicapped;

  @NonNull
  public final RadioButton rbLessChanges;

  @NonNull
  public final RadioButton rbLessWalking;

  @NonNull
  public final RadioGroup rgTransportRouteOptions;

  @NonNull
  public final SwitchTextView switchBus;

  @NonNull
  public final SwitchTextView switchMetro;

  @NonNull
  public final SwitchTextView switchStorePrefs;

  @NonNull
  public final SwitchTextView switchTram;

  @NonNull
  public final SwitchTextView switchTren;

  /**
   * This field is a nested binding for an included layout, so the toolbar's own views are reached
   * through it rather than through a View field.
   */
  @NonNull
  public final ToolbarBinding toolbarWhite;

  @NonNull
  public final TextView tvAccesibilityWarning;

  @NonNull
  public final TextView tvPublicTransport;

  @NonNull
  public final TextView tvRouteOptions;

  @NonNull
  public final TextView tvStorePrefs;

  @NonNull
  public final TextView tvStorePrefs2;

  /**
   * The parameters come in the same order as the fields; several neighbours share a type (four
   * RadioButtons, five SwitchTextViews, five TextViews), so the order is all that keeps each view
   * in its own field.
   */
  private TripPlannerFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llAccesibilityWarning, @NonNull RadioButton rbBestRoute,
      @NonNull RadioButton rbHandicapped, @NonNull RadioButton rbLessChanges,
      @NonNull RadioButton rbLessWalking, @NonNull RadioGroup rgTransportRouteOptions,
      @NonNull SwitchTextView switchBus, @NonNull SwitchTextView switchMetro,
      @NonNull SwitchTextView switchStorePrefs, @NonNull SwitchTextView switchTram,
      @NonNull SwitchTextView switchTren, @NonNull ToolbarBinding toolbarWhite,
      @NonNull TextView tvAccesibilityWarning, @NonNull TextView tvPublicTransport,
      @NonNull TextView tvRouteOptions, @NonNull TextView tvStorePrefs,
      @NonNull TextView tvStorePrefs2) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.llAccesibilityWarning = llAccesibilityWarning;
    this.rbBestRoute = rbBestRoute;
    this.rbHandicapped = rbHandicapped;
    this.rbLessChanges = rbLessChanges;
    this.rbLessWalking = rbLessWalking;
    this.rgTransportRouteOptions = rgTransportRouteOptions;
    this.switchBus = switchBus;
    this.switchMetro = switchMetro;
    this.switchStorePrefs = switchStorePrefs;
    this.switchTram = switchTram;
    this.switchTren = switchTren;
    this.toolbarWhite = toolbarWhite;
    this.tvAccesibilityWarning = tvAccesibilityWarning;
    this.tvPublicTransport = tvPublicTransport;
    this.tvRouteOptions = tvRouteOptions;
    this.tvStorePrefs = tvStorePrefs;
    this.tvStorePrefs2 = tvStorePrefs2;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind; every bound view, including the included
    // toolbar, lies beneath it.
    return rootView;
  }

  @NonNull
  public static TripPlannerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root has no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripPlannerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; addView attaches it afterwards when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.trip_planner_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPlannerFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The eighteen IDs are checked in declaration order, and the first missing one is reported:
      // if iv_warning and tv_store_prefs are both absent, iv_warning is named.
      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_accesibility_warning;
      LinearLayout llAccesibilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (llAccesibilityWarning == null) {
        break missingId;
      }

      id = R.id.rb_best_route;
      RadioButton rbBestRoute = ViewBindings.findChildViewById(rootView, id);
      if (rbBestRoute == null) {
        break missingId;
      }

      id = R.id.rb_handicapped;
      RadioButton rbHandicapped = ViewBindings.findChildViewById(rootView, id);
      if (rbHandicapped == null) {
        break missingId;
      }

      id = R.id.rb_less_changes;
      RadioButton rbLessChanges = ViewBindings.findChildViewById(rootView, id);
      if (rbLessChanges == null) {
        break missingId;
      }

      id = R.id.rb_less_walking;
      RadioButton rbLessWalking = ViewBindings.findChildViewById(rootView, id);
      if (rbLessWalking == null) {
        break missingId;
      }

      id = R.id.rg_transport_route_options;
      RadioGroup rgTransportRouteOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgTransportRouteOptions == null) {
        break missingId;
      }

      id = R.id.switch_bus;
      // The generic lookup types its result by the variable, so a view with this ID that is not a
      // SwitchTextView throws ClassCastException here rather than taking the missing-view path.
      SwitchTextView switchBus = ViewBindings.findChildViewById(rootView, id);
      if (switchBus == null) {
        break missingId;
      }

      id = R.id.switch_metro;
      SwitchTextView switchMetro = ViewBindings.findChildViewById(rootView, id);
      if (switchMetro == null) {
        break missingId;
      }

      id = R.id.switch_store_prefs;
      SwitchTextView switchStorePrefs = ViewBindings.findChildViewById(rootView, id);
      if (switchStorePrefs == null) {
        break missingId;
      }

      id = R.id.switch_tram;
      SwitchTextView switchTram = ViewBindings.findChildViewById(rootView, id);
      if (switchTram == null) {
        break missingId;
      }

      id = R.id.switch_tren;
      SwitchTextView switchTren = ViewBindings.findChildViewById(rootView, id);
      if (switchTren == null) {
        break missingId;
      }

      id = R.id.toolbar_white;
      // The include root is looked up as a plain View because ToolbarBinding.bind, not this class,
      // decides how its contents are typed.
      View toolbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWhite == null) {
        break missingId;
      }
      // The toolbar is bound here, in the middle of the lookups, so it is bound before the five
      // text views that follow are checked.
      ToolbarBinding binding_toolbarWhite = ToolbarBinding.bind(toolbarWhite);

      id = R.id.tv_accesibility_warning;
      TextView tvAccesibilityWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAccesibilityWarning == null) {
        break missingId;
      }

      id = R.id.tv_public_transport;
      TextView tvPublicTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTransport == null) {
        break missingId;
      }

      id = R.id.tv_route_options;
      TextView tvRouteOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteOptions == null) {
        break missingId;
      }

      id = R.id.tv_store_prefs;
      TextView tvStorePrefs = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePrefs == null) {
        break missingId;
      }

      id = R.id.tv_store_prefs_2;
      TextView tvStorePrefs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePrefs2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments must follow the
      // constructor order, because a swap between two views of the same type still compiles but
      // puts those views in the wrong fields.
      return new TripPlannerFilterBinding((LinearLayout) rootView, ivWarning, llAccesibilityWarning,
          rbBestRoute, rbHandicapped, rbLessChanges, rbLessWalking, rgTransportRouteOptions,
          switchBus, switchMetro, switchStorePrefs, switchTram, switchTren, binding_toolbarWhite,
          tvAccesibilityWarning, tvPublicTransport, tvRouteOptions, tvStorePrefs, tvStorePrefs2);
    }
    // This line runs only after a break, with id set to the failed lookup. getResourceName throws
    // Resources.NotFoundException if that ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
