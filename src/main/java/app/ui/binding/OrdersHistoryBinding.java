/*
 * Binds a CoordinatorLayout-rooted screen with an included toolbar, an included empty-state layout
 * and a RecyclerView. bind turns each include into its own nested binding through that class's
 * bind, so a finished binding reaches the included children through toolbar and
 * layoutEmptyCollection. A missing include or list ends in the NullPointerException at the end of
 * bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class OrdersHistoryBinding {
    private final CoordinatorLayout rootView;

    /**
     * Refers to the same object as rootView, since bind casts the root itself for both.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final ToolbarBinding toolbar;

    public final EmptyHistoryBinding layoutEmptyCollection;

    public final RecyclerView rvHistory;

    private OrdersHistoryBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout,
            ToolbarBinding toolbar, EmptyHistoryBinding layoutEmptyCollection,
            RecyclerView rvHistory) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.layoutEmptyCollection = layoutEmptyCollection;
        this.rvHistory = rvHistory;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent yet.
     */
    public static OrdersHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrdersHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.orders_history_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrdersHistoryBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            // This cast happens before any id is assigned, so a root that is not a
            // CoordinatorLayout throws ClassCastException rather than the missing-view error.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The toolbar's nested binding is built before the next lookup, so its work precedes
            // the checks on layout_empty_collection and rv_history.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.layout_empty_collection;
            View layoutEmptyCollection = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyCollection == null) {
                break missingId;
            }
            EmptyHistoryBinding binding_layoutEmptyCollection = EmptyHistoryBinding
                    .bind(layoutEmptyCollection);

            id = R.id.rv_history;
            RecyclerView rvHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            return new OrdersHistoryBinding((CoordinatorLayout) rootView, coordinatorLayout, binding_toolbar,
                    binding_layoutEmptyCollection, rvHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
