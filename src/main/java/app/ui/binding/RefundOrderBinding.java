/*
 * Binds the refund order screen: a ConstraintLayout root holding a refund button, three cards, an
 * icon, an order-items RecyclerView, a ScrollView and seven text views. bind is the only entry
 * point, so the caller must already have inflated the layout and pass its root in. It runs
 * fourteen lookups in a fixed order and stops at the first absent id, throwing a
 * NullPointerException that names it. The binding is built only once every view is found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class RefundOrderBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton refundButton;

    public final MaterialCardView importCard;

    public final MaterialCardView mainCard;

    public final MaterialCardView totalCard;

    /**
     * Cast to TextView although the id begins with iv_. The view at that id must be a TextView, or
     * bind throws ClassCastException.
     */
    public final TextView importTitle;

    public final ImageView refundIcon;

    public final RecyclerView orderItemsList;

    /**
     * Looked up as a child, so this ScrollView is a descendant of the root, not the root itself.
     */
    public final ScrollView scrollView;

    /**
     * Filled from the textView12 id.
     */
    public final TextView caption;

    public final TextView importText;

    public final TextView orderDate;

    public final TextView orderNumber;

    public final TextView totalText;

    public final TextView totalTitle;

    private RefundOrderBinding(ConstraintLayout rootView, MaterialButton refundButton,
            MaterialCardView importCard, MaterialCardView mainCard, MaterialCardView totalCard,
            TextView importTitle, ImageView refundIcon, RecyclerView orderItemsList,
            ScrollView scrollView, TextView caption, TextView importText, TextView orderDate,
            TextView orderNumber, TextView totalText, TextView totalTitle) {
        this.rootView = rootView;
        this.refundButton = refundButton;
        this.importCard = importCard;
        this.mainCard = mainCard;
        this.totalCard = totalCard;
        this.importTitle = importTitle;
        this.refundIcon = refundIcon;
        this.orderItemsList = orderItemsList;
        this.scrollView = scrollView;
        this.caption = caption;
        this.importText = importText;
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.totalText = totalText;
        this.totalTitle = totalTitle;
    }

    public static RefundOrderBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // For example, if bt_refund_action, cv_import and cv_main are found but cv_total is not,
        // id holds cv_total at the break and the ten later lookups never run.
        missingId: {
            id = R.id.bt_refund_action;
            MaterialButton refundButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (refundButton == null) {
                break missingId;
            }

            id = R.id.cv_import;
            MaterialCardView importCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (importCard == null) {
                break missingId;
            }

            id = R.id.cv_main;
            MaterialCardView mainCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (mainCard == null) {
                break missingId;
            }

            id = R.id.cv_total;
            MaterialCardView totalCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (totalCard == null) {
                break missingId;
            }

            id = R.id.iv_import_title;
            TextView importTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (importTitle == null) {
                break missingId;
            }

            id = R.id.iv_refund;
            ImageView refundIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (refundIcon == null) {
                break missingId;
            }

            id = R.id.rv_order_items;
            // The cast happens right after the lookup, so a view of the wrong type throws
            // ClassCastException instead of the missing-view error.
            RecyclerView orderItemsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (orderItemsList == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView caption = (TextView) ViewBindings.findChildViewById(view, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.tv_import;
            TextView importText = (TextView) ViewBindings.findChildViewById(view, id);
            if (importText == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            TextView orderDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (orderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView orderNumber = (TextView) ViewBindings.findChildViewById(view, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.tv_total_title;
            TextView totalTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalTitle == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout comes last, after all fourteen children have been
            // found.
            return new RefundOrderBinding((ConstraintLayout) view, refundButton, importCard,
                mainCard, totalCard, importTitle, refundIcon, orderItemsList, scrollView, caption,
                importText, orderDate, orderNumber, totalText, totalTitle);
        }
        // getResourceName turns the failing numeric id into its package:type/name form for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
