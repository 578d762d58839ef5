/*
 * Wraps an already-built LinearLayout and tracks no children. bind rejects null with a
 * NullPointerException named rootView and casts any other view, throwing ClassCastException if it
 * is not a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class RootLinearLayoutBinding2 {
    private final LinearLayout rootView;

    private RootLinearLayoutBinding2(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static RootLinearLayoutBinding2 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RootLinearLayoutBinding2((LinearLayout) rootView);
    }
}
