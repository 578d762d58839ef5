/*
 * Binds the near-me map screen: a CoordinatorLayout root holding an included POI bottom sheet, a
 * fragment container for the map and a background overlay view. inflate builds
 * R.layout.fragment_near_me_map and passes its root to bind. bind resolves the three children in
 * order and throws NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class NearMeMapBinding {
    private final CoordinatorLayout rootView;

    public final PoiBottomSheetBinding bottomContent;

    /**
     * Looked up under R.id.map_view; the field holds the FragmentContainerView, not a map object.
     */
    public final FragmentContainerView mapFragment;

    public final View backgroundOverlay;

    private NearMeMapBinding(CoordinatorLayout rootView, PoiBottomSheetBinding bottomContent,
            FragmentContainerView mapFragment, View backgroundOverlay) {
        this.rootView = rootView;
        this.bottomContent = bottomContent;
        this.mapFragment = mapFragment;
        this.backgroundOverlay = backgroundOverlay;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    public static NearMeMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attach set to false and added afterwards, so a given parent
        // still shapes the root's layout params. A true attachToParent requires that parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_near_me_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NearMeMapBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_content;
            View bottomContentView = ViewBindings.findChildViewById(rootView, id);
            if (bottomContentView == null) {
                break missingId;
            }
            // The bottom_content view is bound as a PoiBottomSheetBinding at once, before map_view
            // and the overlay are searched, so an exception from that call comes first.
            PoiBottomSheetBinding bottomContent = PoiBottomSheetBinding.bind(bottomContentView);

            id = R.id.map_view;
            FragmentContainerView mapFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (mapFragment == null) {
                break missingId;
            }

            id = R.id.view_background_overlay;
            View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
            if (backgroundOverlay == null) {
                break missingId;
            }

            return new NearMeMapBinding((CoordinatorLayout) rootView, bottomContent, mapFragment,
                    backgroundOverlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
