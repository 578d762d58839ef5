/*
 * Typed view holder for the orders_config_iproduct_item layout: a separator, a nested RecyclerView
 * and a name label in a ConstraintLayout. inflate produces a detached item view and attaches it
 * only on request. bind finds the three children by id and throws with the name of the first
 * missing one.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class OrdersConfigIproductItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the id iproduct_separator, so its name and its id differ.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView rvIproducts;

  @NonNull
  public final TextView tvIproductName;

  private OrdersConfigIproductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull RecyclerView rvIproducts,
      @NonNull TextView tvIproductName) {
    this.rootView = rootView;
    this.separator = separator;
    this.rvIproducts = rvIproducts;
    this.tvIproductName = tvIproductName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersConfigIproductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the item root rather than parent, so bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.orders_config_iproduct_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersConfigIproductItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      // The separator is the first lookup, so if it is absent neither of the other two ids is
      // checked.
      id = R.id.iproduct_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.rv_iproducts;
      RecyclerView rvIproducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIproducts == null) {
        break missingId;
      }

      // The match depends only on the id name exactly as written here. The field name plays no
      // part in the lookup.
      id = R.id.tv_iprodut_name;
      TextView tvIproductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIproductName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for a root of another class.
      return new OrdersConfigIproductItemBinding((ConstraintLayout) rootView, separator,
          rvIproducts, tvIproductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
