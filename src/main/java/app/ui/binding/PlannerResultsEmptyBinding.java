/*
 * Wraps the planner_results_empty_fragment layout, whose LinearLayout root has no child views
 * bound, so the holder carries only the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.holabarcelona.R;

public final class PlannerResultsEmptyBinding {

    private final LinearLayout rootView;

    private PlannerResultsEmptyBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PlannerResultsEmptyBinding bind(View view) {
        // With no children to look up, the only check is on the root itself. The explicit throw
        // gives the message rootView instead of failing later on a null root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PlannerResultsEmptyBinding((LinearLayout) view);
    }

    public static PlannerResultsEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.planner_results_empty_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
