/*
 * Binds the order-total block of a sale screen on a ConstraintLayout root. The block holds the
 * finish button, a FlexboxLayout and a LinearLayout for the totals, and four text views for
 * discount and total. bind takes an inflated root, resolves the seven children in a fixed order
 * and throws NullPointerException naming the first ID it cannot find. Only after all seven resolve
 * is the root cast to ConstraintLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class SellTotalBinding {
    private final ConstraintLayout rootView;

    /**
     * Bound to bt_finish_sell, the first ID checked.
     */
    public final MaterialButton finishSellButton;

    /**
     * Bound to flexbox_total_layout and typed as the flexbox library's FlexboxLayout, so the
     * layout must use that class for the cast to hold.
     */
    public final FlexboxLayout totalLayout;

    /**
     * Bound to layout_total_amount.
     */
    public final LinearLayout totalAmountLayout;

    /**
     * Bound to tv_discount_includes.
     */
    public final TextView discountIncludes;

    public final TextView orderDiscount;

    public final TextView orderTotal;

    /**
     * Bound to tv_order_total_text, which is distinct from orderTotal, bound to tv_order_total.
     */
    public final TextView orderTotalText;

    private SellTotalBinding(ConstraintLayout rootView, MaterialButton finishSellButton,
            FlexboxLayout totalLayout, LinearLayout totalAmountLayout, TextView discountIncludes,
            TextView orderDiscount, TextView orderTotal, TextView orderTotalText) {
        this.rootView = rootView;
        this.finishSellButton = finishSellButton;
        this.totalLayout = totalLayout;
        this.totalAmountLayout = totalAmountLayout;
        this.discountIncludes = discountIncludes;
        this.orderDiscount = orderDiscount;
        this.orderTotal = orderTotal;
        this.orderTotalText = orderTotalText;
    }

    /**
     * Each ID is stored in id before the search so that the throw below can name it. For example,
     * if tv_order_discount is absent, the first four lookups have already succeeded,
     * tv_order_total and tv_order_total_text are never searched, and the message carries
     * tv_order_discount's resource name.
     */
    public static SellTotalBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bt_finish_sell;
            MaterialButton finishSellButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (finishSellButton == null) {
                break missingId;
            }

            id = R.id.flexbox_total_layout;
            FlexboxLayout totalLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            id = R.id.layout_total_amount;
            LinearLayout totalAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (totalAmountLayout == null) {
                break missingId;
            }

            id = R.id.tv_discount_includes;
            TextView discountIncludes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (discountIncludes == null) {
                break missingId;
            }

            id = R.id.tv_order_discount;
            TextView orderDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDiscount == null) {
                break missingId;
            }

            id = R.id.tv_order_total;
            TextView orderTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderTotal == null) {
                break missingId;
            }

            id = R.id.tv_order_total_text;
            TextView orderTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderTotalText == null) {
                break missingId;
            }

            // Reached only when all seven children are found; the ConstraintLayout cast here is
            // the only check on the root's type.
            return new SellTotalBinding((ConstraintLayout) rootView, finishSellButton,
                    totalLayout, totalAmountLayout, discountIncludes, orderDiscount, orderTotal,
                    orderTotalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
