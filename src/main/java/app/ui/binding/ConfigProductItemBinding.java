/*
 * Binds one product configuration row: six TextViews for add quantity, delete quantity,
 * description, discount, price and quantity under a LinearLayout root. inflate creates the row
 * from its layout and delegates to bind. bind resolves the six children by id in declaration order
 * and returns a binding only when all six exist. The binding is immutable; callers read its public
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class ConfigProductItemBinding {
  private final LinearLayout rootView;

  public final TextView tvAddQuantity;

  public final TextView tvDeleteQuantity;

  public final TextView tvProductDescription;

  public final TextView tvProductDiscount;

  public final TextView tvProductPrice;

  public final TextView tvQuantity;

  private ConfigProductItemBinding(LinearLayout rootView,
      TextView tvAddQuantity, TextView tvDeleteQuantity,
      TextView tvProductDescription, TextView tvProductDiscount,
      TextView tvProductPrice, TextView tvQuantity) {
    this.rootView = rootView;
    this.tvAddQuantity = tvAddQuantity;
    this.tvDeleteQuantity = tvDeleteQuantity;
    this.tvProductDescription = tvProductDescription;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductPrice = tvProductPrice;
    this.tvQuantity = tvQuantity;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConfigProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the same tree as attaching
    // directly, but root stays the layout's own root view, which bind can cast to LinearLayout.
    View root = inflater.inflate(R.layout.orders_config_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConfigProductItemBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups stop at the first absence: with tv_product_discount missing, tv_product_price and
    // tv_quantity are never searched and the error names tv_product_discount.
    missingId: {
      id = R.id.tv_add_quantity;
      TextView tvAddQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuantity == null) {
        break missingId;
      }

      id = R.id.tv_delete_quantity;
      TextView tvDeleteQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteQuantity == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      TextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException, after every child was found.
      return new ConfigProductItemBinding((LinearLayout) rootView, tvAddQuantity, tvDeleteQuantity,
          tvProductDescription, tvProductDiscount, tvProductPrice, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
