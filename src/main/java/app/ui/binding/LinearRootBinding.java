/*
 * Wraps a layout whose root is a LinearLayout, with no child lookups. bind only checks for null
 * and casts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

/**
 * Binding for a layout whose root is a single LinearLayout.
 */
public final class LinearRootBinding {

    @NonNull
    public final LinearLayout rootLayout;

    private final LinearLayout root;

    private LinearRootBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout) {
        this.root = root;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LinearRootBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout ll = (LinearLayout) rootView;
        // Both fields get the same cast root, so root and rootLayout are one view.
        return new LinearRootBinding(ll, ll);
    }
}
