package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

/**
 * Views of the sale total panel. All seven children are required, and bind names the first absent
 * one by resource name.
 */
public final class SellTotalBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton finishSellButton;

    public final FlexboxLayout totalLayout;

    public final LinearLayout totalAmountLayout;

    public final TextView discountIncludes;

    public final TextView orderDiscount;

    public final TextView orderTotal;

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

    public static SellTotalBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it identifies the failing view.
        // Reordering these blocks changes which ID is reported when several are missing.
        missingId: {
            id = R.ViewIds.bt_finish_sell;
            MaterialButton finishSellButton = (MaterialButton) e4.a_2.a(rootView, id);
            if (finishSellButton == null) {
                break missingId;
            }

            id = R.ViewIds.flexbox_total_layout;
            FlexboxLayout totalLayout = (FlexboxLayout) e4.a_2.a(rootView, id);
            if (totalLayout == null) {
                break missingId;
            }

            id = R.ViewIds.layout_total_amount;
            LinearLayout totalAmountLayout = (LinearLayout) e4.a_2.a(rootView, id);
            if (totalAmountLayout == null) {
                break missingId;
            }

            id = R.ViewIds.tv_discount_includes;
            TextView discountIncludes = (TextView) e4.a_2.a(rootView, id);
            if (discountIncludes == null) {
                break missingId;
            }

            id = R.ViewIds.tv_order_discount;
            TextView orderDiscount = (TextView) e4.a_2.a(rootView, id);
            if (orderDiscount == null) {
                break missingId;
            }

            id = R.ViewIds.tv_order_total;
            TextView orderTotal = (TextView) e4.a_2.a(rootView, id);
            if (orderTotal == null) {
                break missingId;
            }

            id = R.ViewIds.tv_order_total_text;
            TextView orderTotalText = (TextView) e4.a_2.a(rootView, id);
            if (orderTotalText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. The cast comes after every lookup, so a missing
            // child is reported ahead of a wrong root type.
            return new SellTotalBinding((ConstraintLayout) rootView, finishSellButton,
                    totalLayout, totalAmountLayout, discountIncludes, orderDiscount, orderTotal,
                    orderTotalText);
        }
        // An ID that the resources do not know throws Resources.NotFoundException here, so the
        // missing-view message is never built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
