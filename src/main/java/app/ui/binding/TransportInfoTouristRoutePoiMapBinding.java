/*
 * Binds a screen with a map fragment container, a POI bottom sheet and an included toolbar inside
 * a CoordinatorLayout. bind hands the bottom sheet and toolbar includes to their own binding
 * classes and finds the container directly. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class TransportInfoTouristRoutePoiMapBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final PoiBottomSheetBinding bottomContent;

    /**
     * The same object as rootView; bind passes the cast root for both parameters.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ToolbarBinding includeToolbar;

    private TransportInfoTouristRoutePoiMapBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull PoiBottomSheetBinding bottomContent,
        @NonNull CoordinatorLayout coordinatorLayout,
        @NonNull FragmentContainerView fragmentContainerView,
        @NonNull ToolbarBinding includeToolbar
    ) {
        this.rootView = rootView;
        this.bottomContent = bottomContent;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContainerView = fragmentContainerView;
        this.includeToolbar = includeToolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportInfoTouristRoutePoiMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportInfoTouristRoutePoiMapBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.transport_info_tourist_route_poi_map, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportInfoTouristRoutePoiMapBinding bind(@NonNull View rootView) {
        int id;

        // The bottom sheet is resolved first, so a missing bottom_content is reported before any
        // other gap.
        id = R.id.bottom_content;
        View bottomContentView = ViewBindings.findChildViewById(rootView, id);
        if (bottomContentView == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // PoiBottomSheetBinding.bind runs its own checks on the sheet's children. If a later
        // lookup here fails, that nested binding is simply dropped along with the exception.
        PoiBottomSheetBinding bottomContent = PoiBottomSheetBinding.bind(bottomContentView);

        // Taken by cast rather than lookup because findChildViewById only searches below rootView.
        // A root of another type throws ClassCastException here, after the bottom sheet has
        // already been bound.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

        id = R.id.fragment_container_view;
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        // This layout's include carries the id includeToolbar, and the lookup must match that
        // exact resource name.
        id = R.id.includeToolbar;
        View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
        if (includeToolbarView == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }

        ToolbarBinding includeToolbar = ToolbarBinding.bind(includeToolbarView);

        return new TransportInfoTouristRoutePoiMapBinding(
            coordinatorLayout,
            bottomContent,
            coordinatorLayout,
            fragmentContainerView,
            includeToolbar
        );
    }
}
