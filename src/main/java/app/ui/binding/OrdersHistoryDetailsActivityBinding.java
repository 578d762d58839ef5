/*
 * Binds the orders history details activity layout: a CoordinatorLayout root, an included toolbar
 * wrapped in its own binding, and the details RecyclerView. The one-argument inflate passes a null
 * parent and no attachment to the full overload. That overload inflates the tree and hands it to
 * bind, which checks both children before building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/** ViewBinding for {@code orders_history_details_activity.xml}. */
public final class OrdersHistoryDetailsActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as the root view, exposed publicly because the root is itself the
   * coordinator layout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final RecyclerView historyDetailsList;

  private OrdersHistoryDetailsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ToolbarBinding toolbarInclude,
      @NonNull RecyclerView historyDetailsList) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbarInclude = toolbarInclude;
    this.historyDetailsList = historyDetailsList;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersHistoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersHistoryDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_history_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersHistoryDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind may throw its own missing-view exception for children inside the
      // included toolbar.
      ToolbarBinding toolbarInclude = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_history_details;
      RecyclerView historyDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsList == null) {
        break missingId;
      }

      return new OrdersHistoryDetailsActivityBinding((CoordinatorLayout) rootView,
          coordinatorLayout, toolbarInclude, historyDetailsList);
    }
    // Reached only through a break. id then names whichever of includeToolbar or
    // rv_history_details was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
