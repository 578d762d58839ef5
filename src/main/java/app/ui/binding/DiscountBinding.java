/*
 * Binds a discount view whose root is a ConstraintLayout holding one TextView. Only bind is
 * offered, so the caller supplies an already inflated view. discountRootLayout and the private
 * root refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class DiscountBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout discountRootLayout;

  public final TextView tvDiscount;

  private DiscountBinding(ConstraintLayout rootView,
      ConstraintLayout discountRootLayout, TextView tvDiscount) {
    this.rootView = rootView;
    this.discountRootLayout = discountRootLayout;
    this.tvDiscount = tvDiscount;
  }

  public static DiscountBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    ConstraintLayout discountRootLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      return new DiscountBinding((ConstraintLayout) rootView, discountRootLayout, tvDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
