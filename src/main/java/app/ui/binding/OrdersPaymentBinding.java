/*
 * Binds a payment screen whose root is a CoordinatorLayout holding two included layouts, a toolbar
 * and a payment summary. Each include is wrapped in its own nested binding. inflate creates the
 * tree and passes the root to bind, which throws, naming the id, if either include is missing.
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

public final class OrdersPaymentBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final SellPaymentSummaryBinding layoutPayment;

  private OrdersPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ToolbarBinding includeToolbar,
      @NonNull SellPaymentSummaryBinding layoutPayment) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.includeToolbar = includeToolbar;
    this.layoutPayment = layoutPayment;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent, and bind sees
    // the right view. addView below does the attaching when asked, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.orders_payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no id lookup and cannot be missing, so this cast comes before any id is
      // set. A root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.layout_payment;
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      // Bound only after the include has been found, so the nested bind never receives null.
      SellPaymentSummaryBinding binding_layoutPayment = SellPaymentSummaryBinding.bind(layoutPayment);

      return new OrdersPaymentBinding((CoordinatorLayout) rootView, coordinatorLayout,
          binding_includeToolbar, binding_layoutPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
