/*
 * Binds the orders_shopping_cart_activity layout, a CoordinatorLayout root containing an included
 * toolbar and a FragmentContainerView. bind first casts the root, then finds the toolbar view and
 * wraps it through ToolbarBinding.bind, then finds the fragment container. Both inflate forms
 * create the tree and bind it, the one-argument form with no parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class OrdersShoppingCartActivityBinding {
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, set from the cast of the root in bind rather than found
   * by id.
   */
  public final CoordinatorLayout rootLayout;

  public final ToolbarBinding includeToolbar;

  public final FragmentContainerView shoppingCartFragment;

  private OrdersShoppingCartActivityBinding(CoordinatorLayout rootView,
      CoordinatorLayout rootLayout, ToolbarBinding includeToolbar,
      FragmentContainerView shoppingCartFragment) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.includeToolbar = includeToolbar;
    this.shoppingCartFragment = shoppingCartFragment;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static OrdersShoppingCartActivityBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException even when every child is present.
    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the fragment
      // container is checked, so it is made even on a call that then throws for
      // shopping_cart_fragment.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.shopping_cart_fragment;
      FragmentContainerView shoppingCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartFragment == null) {
        break missingId;
      }

      return new OrdersShoppingCartActivityBinding((CoordinatorLayout) rootView, rootLayout,
          binding_includeToolbar, shoppingCartFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent with attachToParent false takes no layout parameters from a container and
   * attaches nothing.
   */
  public static OrdersShoppingCartActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrdersShoppingCartActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_shopping_cart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
