/*
 * Inflates or binds orders_shopping_cart_empty_fragment, a NestedScrollView root holding a button,
 * a card and a text view. inflate creates the views and passes the inflated root to bind. bind
 * finds the three children in order and throws a NullPointerException naming the first id it
 * cannot find. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class OrdersEmptyCartBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton openCatalogButton;

  @NonNull
  public final MaterialCardView emptyLayout;

  @NonNull
  public final TextView headerText;

  private OrdersEmptyCartBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton openCatalogButton, @NonNull MaterialCardView emptyLayout,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.openCatalogButton = openCatalogButton;
    this.emptyLayout = emptyLayout;
    this.headerText = headerText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than the parent, so bind sees the layout's
    // own top view. attachToParent true then adds that view itself and requires a non-null parent.
    View root = inflater.inflate(R.layout.orders_shopping_cart_empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersEmptyCartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_open_catalog;
      // A view with this id but another class throws ClassCastException on assignment instead of
      // reaching the null check.
      MaterialButton openCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (openCatalogButton == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      MaterialCardView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a NestedScrollView fails only after all
      // three children were found.
      return new OrdersEmptyCartBinding((NestedScrollView) rootView, openCatalogButton, emptyLayout,
          headerText);
    }
    // Example: if the button is present but empty_layout is absent, id still holds
    // R.id.empty_layout, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
