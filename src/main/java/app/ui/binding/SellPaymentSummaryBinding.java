/*
 * Binds a payment summary layout: a LinearLayout root with a finish button, a bottom payment card,
 * a credit-card list, discount and total texts, a total label and a layout guideline. bind
 * resolves all seven children in a fixed order and throws with the first missing ID. It is the
 * only factory, so the caller passes an already inflated view, such as the root of an included
 * layout, and the binding only holds references without setting any view state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class SellPaymentSummaryBinding {
    @NonNull
    public final MaterialCardView bottomPaymentCard;

    /**
     * Nothing here sets an adapter or layout manager on this list; whoever holds the binding must
     * do so before it shows items.
     */
    @NonNull
    public final RecyclerView creditCardsList;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final MaterialButton finishSellButton;

    /**
     * Guideline is a ConstraintLayout helper, so binding it lets callers move it in code, for
     * example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView totalText;

    private SellPaymentSummaryBinding(@NonNull LinearLayout rootView,
                                      @NonNull MaterialButton finishSellButton,
                                      @NonNull MaterialCardView bottomPaymentCard,
                                      @NonNull Guideline guideline,
                                      @NonNull RecyclerView creditCardsList,
                                      @NonNull TextView discountText,
                                      @NonNull TextView totalText,
                                      @NonNull TextView totalLabel) {
        this.rootView = rootView;
        this.finishSellButton = finishSellButton;
        this.bottomPaymentCard = bottomPaymentCard;
        this.guideline = guideline;
        this.creditCardsList = creditCardsList;
        this.discountText = discountText;
        this.totalText = totalText;
        this.totalLabel = totalLabel;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static SellPaymentSummaryBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the exception can name the first one missing.
        int id;
        // Lookups run bt_finish_sell, cv_bottom_payment, guideline, rv_credit_cards,
        // tv_order_discount, tv_order_total, tv_total_label; only the first missing one is
        // reported.
        missingId:
        {
            id = R.id.bt_finish_sell;
            MaterialButton finishSellButton = ViewBindings.findChildViewById(rootView, id);
            if (finishSellButton != null) {
                id = R.id.cv_bottom_payment;
                MaterialCardView bottomPaymentCard = ViewBindings.findChildViewById(rootView, id);
                if (bottomPaymentCard != null) {
                    id = R.id.guideline;
                    // The guideline is required as well, so removing it from the layout makes bind
                    // throw even though a guideline draws nothing.
                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.rv_credit_cards;
                        RecyclerView creditCardsList = ViewBindings.findChildViewById(rootView, id);
                        if (creditCardsList != null) {
                            id = R.id.tv_order_discount;
                            TextView discountText = ViewBindings.findChildViewById(rootView, id);
                            if (discountText != null) {
                                id = R.id.tv_order_total;
                                TextView totalText = ViewBindings.findChildViewById(rootView, id);
                                if (totalText != null) {
                                    id = R.id.tv_total_label;
                                    TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (totalLabel != null) {
                                        // The root must be a LinearLayout; the cast runs only
                                        // after all seven children were found.
                                        return new SellPaymentSummaryBinding((LinearLayout) rootView, finishSellButton,
                                                bottomPaymentCard, guideline, creditCardsList, discountText, totalText,
                                                totalLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, with tv_order_total removed, id stays R.id.tv_order_total and the message
        // carries its package:id/tv_order_total name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
