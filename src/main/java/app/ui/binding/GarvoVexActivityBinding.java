/*
 * Binds the smart guide activity layout, whose root CoordinatorLayout serves as both the root and
 * the coordinator field. bind looks up the included toolbar and wraps it through
 * ToolbarBinding.bind, then finds the fragment container. The first missing id ends the lookup
 * with a NullPointerException naming it. inflate creates the layout detached, attaches it only on
 * request and routes it through the same bind call.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class GarvoVexActivityBinding {
    private final CoordinatorLayout rootView;

    public final CoordinatorLayout coordinator;

    public final ToolbarBinding toolbarBinding;

    public final FragmentContainerView garvoVexFragment;

    private GarvoVexActivityBinding(CoordinatorLayout rootView, CoordinatorLayout coordinator,
            ToolbarBinding toolbarBinding, FragmentContainerView garvoVexFragment) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.toolbarBinding = toolbarBinding;
        this.garvoVexFragment = garvoVexFragment;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static GarvoVexActivityBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // The coordinator is the root view itself rather than a looked-up child, since the
            // child search never returns the root. A root of another type throws
            // ClassCastException here, before any lookup runs.
            CoordinatorLayout coordinator = (CoordinatorLayout) view;

            id = R.id.includeToolbar;
            View includeToolbar = ViewBindings.findChildViewById(view, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

            // The field is filled from the smart_guide_fragment id, so if that view is absent the
            // error message names this id, not the field.
            id = R.id.smart_guide_fragment;
            FragmentContainerView garvoVexFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (garvoVexFragment == null) {
                break missingId;
            }

            return new GarvoVexActivityBinding((CoordinatorLayout) view, coordinator, 
                binding_includeToolbar, garvoVexFragment);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GarvoVexActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GarvoVexActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_smart_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
