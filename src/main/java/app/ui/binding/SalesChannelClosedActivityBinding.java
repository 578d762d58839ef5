/*
 * Binds an activity layout whose CoordinatorLayout root holds an included toolbar and a fragment
 * container. bind wraps the root twice, as rootView and as coordinator, wraps the include in a
 * ToolbarBinding and then finds the container. It returns only when both children exist.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class SalesChannelClosedActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the private root, exposed publicly under its own name.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final FragmentContainerView salesChannelClosedFragment;

  private SalesChannelClosedActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull ToolbarBinding includeToolbar,
      @NonNull FragmentContainerView salesChannelClosedFragment) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.includeToolbar = includeToolbar;
    this.salesChannelClosedFragment = salesChannelClosedFragment;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesChannelClosedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesChannelClosedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_sales_channel_closed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesChannelClosedActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root of another type throws ClassCastException before
      // any lookup and never reaches the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // Uses the camel-case id R.id.includeToolbar; the layout's include must carry exactly that
      // id.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, R.id.includeToolbar);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped immediately, so its own children are resolved before the
      // fragment container is looked up.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.sales_channel_closed_fragment;
      FragmentContainerView salesChannelClosedFragment = ViewBindings.findChildViewById(rootView, R.id.sales_channel_closed_fragment);
      if (salesChannelClosedFragment == null) {
        break missingId;
      }

      return new SalesChannelClosedActivityBinding((CoordinatorLayout) rootView, coordinator,
          binding_includeToolbar, salesChannelClosedFragment);
    }
    // Here id can only be R.id.includeToolbar or R.id.sales_channel_closed_fragment, whichever of
    // the two was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
