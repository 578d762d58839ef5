/*
 * Binds a CoordinatorLayout root that contains two included layouts, a toolbar and an order
 * section. Each is wrapped in its own nested binding rather than exposed as a raw view. The
 * one-argument inflate is a shortcut for a detached root, and bind resolves and binds the two
 * includes in order.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.holabarcelona.R;

public final class OrdersHistoryRefundBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RefundOrderBinding orderLayout;

  private OrdersHistoryRefundBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ToolbarBinding toolbar,
      @NonNull RefundOrderBinding orderLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.orderLayout = orderLayout;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersHistoryRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersHistoryRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_history_refund_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersHistoryRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException ahead of the missing-view check. coordinatorLayout and rootView end up
      // as the same object.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound right away, so anything thrown by ToolbarBinding.bind surfaces before
      // layout_order is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.layout_order;
      View orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }
      RefundOrderBinding binding_orderLayout = RefundOrderBinding.bind(orderLayout);

      return new OrdersHistoryRefundBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_toolbar, binding_orderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
