/*
 * Exposes the orders_product_order_discount_item row. inflate creates a ConstraintLayout from that
 * layout, and bind pulls out the description and total text views. The returned instance keeps the
 * root and both views. A missing view stops bind with a NullPointerException that carries the
 * resource name of its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class OrderDiscountItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTotal;

  private OrderDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached to parent only by the explicit addView, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.orders_product_order_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDiscountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_description is checked first, so a row lacking both text views reports only
      // tv_description.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new OrderDiscountItemBinding((ConstraintLayout) rootView, tvDescription, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
