/*
 * Wraps the invoice layout R.layout.orders_history_invoice_activity, with a CoordinatorLayout
 * root, exposing seven plain child views and two included layouts as nested bindings. inflate
 * builds the tree and hands it to bind. bind checks every required child in a fixed order and
 * either returns a complete instance or throws, naming the first absent view. The form and toolbar
 * includes are found as plain views by their include IDs and then wrapped by their own binding
 * classes' bind, so their inner views are reached through includeLayoutForm and includeToolbar.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class OrdersHistoryInvoiceBinding {
    private final CoordinatorLayout rootView;

    public final MaterialButton btRequestAction;

    /**
     * A wrapper over the included form subtree, not a view itself. The form's views are reached
     * through the wrapper's own fields.
     */
    public final BillingDataFormBinding2 includeLayoutForm;

    public final ToolbarBinding includeToolbar;

    public final ImageView ivRefund;

    public final RecyclerView rvOrderItems;

    public final ScrollView scrollView;

    public final TextView tvOrderDate;

    public final TextView tvOrderNumber;

    public final TextView tvTitle;

    private OrdersHistoryInvoiceBinding(CoordinatorLayout rootView, MaterialButton btRequestAction,
            BillingDataFormBinding2 includeLayoutForm, ToolbarBinding includeToolbar,
            ImageView ivRefund, RecyclerView rvOrderItems, ScrollView scrollView,
            TextView tvOrderDate, TextView tvOrderNumber, TextView tvTitle) {
        this.rootView = rootView;
        this.btRequestAction = btRequestAction;
        this.includeLayoutForm = includeLayoutForm;
        this.includeToolbar = includeToolbar;
        this.ivRefund = ivRefund;
        this.rvOrderItems = rvOrderItems;
        this.scrollView = scrollView;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNumber = tvOrderNumber;
        this.tvTitle = tvTitle;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    public static OrdersHistoryInvoiceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bt_request_action;
            MaterialButton btRequestAction = ViewBindings.findChildViewById(rootView, R.id.bt_request_action);
            if (btRequestAction == null) {
                break missingId;
            }

            id = R.id.include_layout_form;
            // Typed as View because the include's root is only needed as input to
            // BillingDataFormBinding2.bind. The wrapper is built right after the null check,
            // before the later lookups, so its bind runs even if a later view is missing and this
            // method then throws.
            View includeLayoutForm = ViewBindings.findChildViewById(rootView, R.id.include_layout_form);
            if (includeLayoutForm == null) {
                break missingId;
            }
            BillingDataFormBinding2 binding_includeLayoutForm = BillingDataFormBinding2.bind(includeLayoutForm);

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, R.id.includeToolbar);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.iv_refund;
            ImageView ivRefund = ViewBindings.findChildViewById(rootView, R.id.iv_refund);
            if (ivRefund == null) {
                break missingId;
            }

            id = R.id.rv_order_items;
            RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, R.id.rv_order_items);
            if (rvOrderItems == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_order_date;
            TextView tvOrderDate = ViewBindings.findChildViewById(rootView, R.id.tv_order_date);
            if (tvOrderDate == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, R.id.tv_order_number);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new OrdersHistoryInvoiceBinding((CoordinatorLayout) rootView, btRequestAction,
                    binding_includeLayoutForm, binding_includeToolbar, ivRefund, rvOrderItems,
                    scrollView, tvOrderDate, tvOrderNumber, tvTitle);
        }
        // Example: if tv_order_number is absent, id was last set to R.id.tv_order_number, so the
        // message ends with its id/tv_order_number entry name and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Form with no parent: the root gets no layout params from a parent and is left unattached.
     */
    public static OrdersHistoryInvoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrdersHistoryInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root, and
        // attaching is done separately below. With the no-parent overload, parent is null and
        // attachToParent is false, so addView is never reached.
        View root = inflater.inflate(R.layout.orders_history_invoice_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
