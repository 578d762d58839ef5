/*
 * Holds typed references to the exit-full-screen button and the back button of the funicular lines
 * map layout, which has a ConstraintLayout root. inflate builds the layout and hands it to bind.
 * bind searches the root's descendants by id in a fixed order and throws on the first absent one,
 * so a returned instance has every field set.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

public final class FunicularLinesMapBinding {
    private final ConstraintLayout rootView;

    public final FloatingActionButton exitFullScreenButton;

    public final ImageView backButton;

    private FunicularLinesMapBinding(ConstraintLayout rootView,
            FloatingActionButton exitFullScreenButton, ImageView backButton) {
        this.rootView = rootView;
        this.exitFullScreenButton = exitFullScreenButton;
        this.backButton = backButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FunicularLinesMapBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fab_exit_full_screen;
            // findChildViewById only searches beneath the given view, so the root itself can never
            // match. The cast throws ClassCastException if the view found is not a
            // FloatingActionButton.
            FloatingActionButton exitFullScreenButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (exitFullScreenButton == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            return new FunicularLinesMapBinding((ConstraintLayout) view, exitFullScreenButton, 
                backButton);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FunicularLinesMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FunicularLinesMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params without attaching the
        // view; attaching happens separately below. With attachToParent true, a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.funicular_lines_map_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
