/*
 * Wraps an existing view as a LinearLayout, with no child lookups and no inflate method. getRoot
 * returns the view bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding for a layout with a {@link LinearLayout} root.
 */
public final class RootLinearLayoutBinding {
    @NonNull
    private final LinearLayout rootView;

    private RootLinearLayoutBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RootLinearLayoutBinding bind(@NonNull final View rootView) {
        // Null fails here with the message rootView, and a non-LinearLayout fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RootLinearLayoutBinding((LinearLayout) rootView);
    }
}
