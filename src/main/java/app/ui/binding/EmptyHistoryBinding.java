/*
 * Wraps a ScrollView layout root whose one required child is the empty-history MaterialButton.
 * bind checks that this child exists, and otherwise fails with the missing view's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class EmptyHistoryBinding {
    private final ScrollView rootView;

    public final MaterialButton emptyHistoryButton;

    public final ScrollView scrollView;

    private EmptyHistoryBinding(ScrollView rootView, MaterialButton emptyHistoryButton,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.emptyHistoryButton = emptyHistoryButton;
        this.scrollView = scrollView;
    }

    public ScrollView getRootView() {
        return rootView;
    }

    /**
     * The root serves as both rootView and scrollView, because findChildViewById searches only
     * beneath the root and never returns the root itself. A root that is not a ScrollView throws
     * ClassCastException.
     */
    public static EmptyHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btn_empty_history;
            MaterialButton emptyHistoryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (emptyHistoryButton == null) {
                break missingId;
            }

            ScrollView scrollView = (ScrollView) rootView;

            return new EmptyHistoryBinding((ScrollView) rootView, emptyHistoryButton, scrollView);
        }
        // Control reaches this line only through the break, with id still holding the ID just
        // searched for, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
