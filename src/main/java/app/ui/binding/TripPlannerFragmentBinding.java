/*
 * Binds the trip planner fragment layout: a NestedScrollView root with one RecyclerView of places.
 * inflate builds the layout detached, attaches it to parent only when asked and passes it to bind.
 * bind throws a NullPointerException naming rv_places if that list is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class TripPlannerFragmentBinding {
    private final NestedScrollView rootView;

    public final RecyclerView placesList;

    private TripPlannerFragmentBinding(NestedScrollView rootView, RecyclerView placesList) {
        this.rootView = rootView;
        this.placesList = placesList;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static TripPlannerFragmentBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rv_places;
            RecyclerView placesList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (placesList == null) {
                break missingId;
            }

            // The NestedScrollView cast runs only after rv_places is found, so a missing list is
            // reported first.
            return new TripPlannerFragmentBinding((NestedScrollView) view, placesList);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TripPlannerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params even when the view is not attached; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.trip_planner_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
