/*
 * Gives typed access to the two TextViews of the orders_history_order_item layout, whose root must
 * be a LinearLayout. inflate creates the layout and hands its root to bind, which either returns
 * the holder or throws naming the first missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.holabarcelona.R;


/**
 * Binding class for {@link R.layout#orders_history_order_item}.
 */
public final class OrdersHistoryOrderItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvItemStatus;

    private OrdersHistoryOrderItemBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView tvItemName, @NonNull final TextView tvItemStatus) {
        this.rootView = rootView;
        this.tvItemName = tvItemName;
        this.tvItemStatus = tvItemStatus;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static OrdersHistoryOrderItemBinding bind(@NonNull final View rootView) {
        // id is set before each search, so a break from the labelled block leaves the ID of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.tv_item_name;
            TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            id = R.id.tv_item_status;
            TextView tvItemStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemStatus == null) {
                break missingId;
            }

            return new OrdersHistoryOrderItemBinding((LinearLayout) rootView, tvItemName,
                tvItemStatus);
        }
        // Example: if tv_item_name is absent, the break happens at once and tv_item_status is
        // never searched. The message then ends in package:id/tv_item_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OrdersHistoryOrderItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false the inflater returns the row's own root instead of parent.
        // attachToParent true requires a non-null parent for addView.
        final View root = inflater.inflate(R.layout.orders_history_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
