/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a FragmentContainerView.
 * bind returns the binding when that child is found and otherwise throws a NullPointerException
 * naming shopping_cart_main_fragment.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class ShoppingCartMainBinding {
    private final ConstraintLayout rootView;

    public final FragmentContainerView shoppingCartMainFragment;

    private ShoppingCartMainBinding(ConstraintLayout rootView,
            FragmentContainerView shoppingCartMainFragment) {
        this.rootView = rootView;
        this.shoppingCartMainFragment = shoppingCartMainFragment;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * There is no one-argument overload here, so callers must pass a parent and an attach flag.
     * Inflation is always detached first so that bind gets the layout root, and attaching with a
     * null parent fails in addView.
     */
    public static ShoppingCartMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.orders_shopping_cart_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShoppingCartMainBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            id = R.id.shopping_cart_main_fragment;
            FragmentContainerView shoppingCartMainFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartMainFragment == null) {
                break missingId;
            }

            return new ShoppingCartMainBinding((ConstraintLayout) rootView, shoppingCartMainFragment);
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
