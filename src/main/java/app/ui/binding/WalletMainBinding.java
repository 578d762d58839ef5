/*
 * Binds the wallet screen: a CoordinatorLayout root holding an included toolbar layout and a
 * fragment container for the voucher list. inflate builds R.layout.wallet_main_activity and passes
 * its root to bind. bind casts the root, wraps the toolbar include in ToolbarBinding, then finds
 * the fragment container, throwing NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class WalletMainBinding {
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView, exposed publicly because bind casts the root itself rather than
     * searching for it.
     */
    public final CoordinatorLayout coordinatorLayout;

    public final ToolbarBinding includeToolbar;

    public final FragmentContainerView voucherListFragment;

    private WalletMainBinding(CoordinatorLayout rootView, CoordinatorLayout coordinatorLayout,
            ToolbarBinding includeToolbar, FragmentContainerView voucherListFragment) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.includeToolbar = includeToolbar;
        this.voucherListFragment = voucherListFragment;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static WalletMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added with addView
     * after inflating with attach set to false.
     */
    public static WalletMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletMainBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails
            // with ClassCastException even when both children exist.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            // This ID is written in camelCase, unlike the snake_case IDs elsewhere; the R field
            // name must match the layout's ID exactly for the lookup to compile and resolve.
            id = R.id.includeToolbar;
            View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbarView == null) {
                break missingId;
            }
            // The include is bound through ToolbarBinding.bind before voucher_list_fragment is
            // searched, so an exception from that call surfaces first.
            ToolbarBinding includeToolbar = ToolbarBinding.bind(includeToolbarView);

            id = R.id.voucher_list_fragment;
            FragmentContainerView voucherListFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (voucherListFragment == null) {
                break missingId;
            }

            return new WalletMainBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    includeToolbar, voucherListFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
