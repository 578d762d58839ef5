/*
 * Binds one row of a shopping cart's discount list: a concept name and description plus a label
 * and a value for a discount code. inflate creates the row for a parent and passes it to bind.
 * bind requires all four texts and throws naming the first absent id, so a row layout without the
 * code views cannot be bound.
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

import com.holabarcelona.R;

public final class OrdersShoppingCartDiscountConceptItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountCodeLabel;

  @NonNull
  public final TextView discountCodeValue;

  @NonNull
  public final TextView discountConceptDescription;

  @NonNull
  public final TextView discountConceptName;

  private OrdersShoppingCartDiscountConceptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountCodeLabel, @NonNull TextView discountCodeValue,
      @NonNull TextView discountConceptDescription, @NonNull TextView discountConceptName) {
    this.rootView = rootView;
    this.discountCodeLabel = discountCodeLabel;
    this.discountCodeValue = discountCodeValue;
    this.discountConceptDescription = discountConceptDescription;
    this.discountConceptName = discountConceptName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersShoppingCartDiscountConceptItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root;
    // attaching, when asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.orders_shopping_cart_discount_concept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersShoppingCartDiscountConceptItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run label, value, description, name; if both description and name are missing, the
    // message names the description because it is checked first.
    missingId: {
      id = R.id.tv_expand_discount_code_label;
      TextView discountCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_expand_discount_code_value;
      TextView discountCodeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_expand_discount_concept_description;
      TextView discountConceptDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountConceptDescription == null) {
        break missingId;
      }

      id = R.id.tv_expand_discount_concept_name;
      TextView discountConceptName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountConceptName == null) {
        break missingId;
      }

      // Every view was found and checked for null, so the constructor receives only non-null
      // values, matching the annotations on its parameters.
      return new OrdersShoppingCartDiscountConceptItemBinding((ConstraintLayout) rootView,
          discountCodeLabel, discountCodeValue, discountConceptDescription, discountConceptName);
    }
    // id is read only after a break, so it always holds the value assigned just before the failed
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
