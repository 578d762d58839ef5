/*
 * Binds the place_activity layout, whose root must be a CoordinatorLayout, to a toolbar binding
 * and a form binding built from two included layouts. inflate and inflateWithGroup create the view
 * tree and call bind. bind finds each include by ID and hands it to that include's own bind,
 * returning the holder only when both are present.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.holabarcelona.R;


/**
 * Binding class for {@link R.layout#place_activity}.
 */
public final class PlaceActivityBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as rootView, because bind casts the one passed view for both fields.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final PlaceFormBinding layoutMap;

    private PlaceActivityBinding(@NonNull final CoordinatorLayout rootView,
            @NonNull final CoordinatorLayout coordinatorLayout,
            @NonNull final ToolbarBinding toolbar, @NonNull final PlaceFormBinding layoutMap) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.layoutMap = layoutMap;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlaceActivityBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            // The root is cast before any search, so a wrong root class fails first. The lookups
            // are then nested: ToolbarBinding.bind runs on the includeToolbar view before
            // layout_map is searched. Any null skips past the block with id still set.
            id = R.id.includeToolbar;
            View includeToolbar2 = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar2 != null) {
                ToolbarBinding includeToolbar = ToolbarBinding.bind(includeToolbar2);
                id = R.id.layout_map;
                View layoutMap2 = ViewBindings.findChildViewById(rootView, id);
                if (layoutMap2 != null) {
                    PlaceFormBinding layoutMap = PlaceFormBinding.bind(layoutMap2);
                    return new PlaceActivityBinding((CoordinatorLayout) rootView,
                        coordinatorLayout, includeToolbar, layoutMap);
                }
            }
        }
        // Example: if includeToolbar is present but layout_map is absent, id holds R.id.layout_map
        // and the message ends in package:id/layout_map.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout parameters and is never
     * attached.
     */
    @NonNull
    public static PlaceActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static PlaceActivityBinding inflateWithGroup(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.place_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
