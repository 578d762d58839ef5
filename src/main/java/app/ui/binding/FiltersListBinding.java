/*
 * Wraps a LinearLayout root and its RecyclerView child with id rv_filters. bind throws a
 * NullPointerException naming that id when the list is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * Binding for a LinearLayout holding the filters RecyclerView.
 */
public final class FiltersListBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView filtersList;

    private FiltersListBinding(@NonNull LinearLayout root,
                               @NonNull LinearLayout container,
                               @NonNull RecyclerView filtersList) {
        this.root = root;
        this.container = container;
        this.filtersList = filtersList;
    }

    @NonNull
    public static FiltersListBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of another type throws ClassCastException
        // before the list is checked.
        LinearLayout ll = (LinearLayout) rootView;
        View rv = ViewBindings.findChildViewById(rootView, R.id.rv_filters);
        if (rv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_filters);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root fills both root and container, so those two fields refer to one view.
        return new FiltersListBinding(ll, ll, (RecyclerView) rv);
    }
}
