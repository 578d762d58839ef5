/*
 * Binds an orders_product_order_item row: a LinearLayout holding a product info label and a total
 * label. inflate creates the row detached from parent, adds it only when asked, and hands it to
 * bind. bind finds both labels by id or throws naming the missing one.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.holabarcelona.R;

public final class OrdersProductOrderItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvTotal;

  private OrdersProductOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductInfo, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvProductInfo = tvProductInfo;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersProductOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.orders_product_order_item, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersProductOrderItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      // If tv_product_info is absent, the method breaks out before tv_total is checked, so only
      // the first missing id is reported.
      id = R.id.tv_product_info;
      TextView tvProductInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new OrdersProductOrderItemBinding((LinearLayout) rootView, tvProductInfo, tvTotal);
    }
    // id holds either R.id.tv_product_info or R.id.tv_total here, depending on which lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
