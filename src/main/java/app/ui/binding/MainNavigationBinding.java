/*
 * Binds a ConstraintLayout holding a bottom navigation view and a fragment container to typed
 * fields. MainContentBinding calls bind with the view it finds under content_main, so this layout
 * is used as an include there. bind requires both children and throws naming the missing ID
 * otherwise.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.holabarcelona.R;

public final class MainNavigationBinding {
    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    private final ConstraintLayout rootView;

    private MainNavigationBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull BottomNavigationView bottomNav,
                                  @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static MainNavigationBinding bind(@NonNull View rootView) {
        int id;
        // bottom_nav_view is checked first, so if both children are absent the message names
        // bottom_nav_view only.
        missingId:
        {
            id = R.id.bottom_nav_view;
            BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
            if (bottomNav != null) {
                id = R.id.nav_host_fragment;
                FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
                if (navHostFragment != null) {
                    // The cast means the included layout's root must be a ConstraintLayout;
                    // otherwise ClassCastException is thrown after both children were found.
                    return new MainNavigationBinding((ConstraintLayout) rootView, bottomNav, navHostFragment);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
