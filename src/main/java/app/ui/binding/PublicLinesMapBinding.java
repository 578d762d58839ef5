/*
 * Binds a ConstraintLayout-rooted screen holding an app bar, a direction text field with its
 * auto-complete input, an included tab switcher, a full-screen exit button and a back image.
 * inflate builds the tree, and bind resolves the six children in order, wrapping the custom_tabs
 * include in a TabSwitcherBinding. On the first null lookup bind throws a NullPointerException
 * naming that id instead of returning a binding with a null field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.holabarcelona.R;

public final class PublicLinesMapBinding {
    /**
     * Exposed through getRoot rather than getRootView, so callers of this binding must use that
     * name.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout abTop;

    public final MaterialAutoCompleteTextView actvDirection;

    /**
     * Not a view but the binding of the included layout, built in bind from the view found under
     * custom_tabs.
     */
    public final TabSwitcherBinding customTabs;

    public final FloatingActionButton fabExitFullScreen;

    public final ImageView ivLinesDetailsOnDemandBack;

    public final TextInputLayout tilDirection;

    private PublicLinesMapBinding(ConstraintLayout rootView, AppBarLayout abTop,
            MaterialAutoCompleteTextView actvDirection, TabSwitcherBinding customTabs,
            FloatingActionButton fabExitFullScreen, ImageView ivLinesDetailsOnDemandBack,
            TextInputLayout tilDirection) {
        this.rootView = rootView;
        this.abTop = abTop;
        this.actvDirection = actvDirection;
        this.customTabs = customTabs;
        this.fabExitFullScreen = fabExitFullScreen;
        this.ivLinesDetailsOnDemandBack = ivLinesDetailsOnDemandBack;
        this.tilDirection = tilDirection;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root has no parent yet.
     */
    public static PublicLinesMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that it returns the layout root rather than parent, then
     * attaches by hand when asked; a null parent with attachToParent true throws from addView.
     */
    public static PublicLinesMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.public_lines_map_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PublicLinesMapBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            id = R.id.ab_top;
            AppBarLayout abTop = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (abTop == null) {
                break missingId;
            }

            // actv_direction and til_direction are looked up separately from the same root, and
            // each must exist on its own for bind to succeed.
            id = R.id.actv_direction;
            MaterialAutoCompleteTextView actvDirection = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (actvDirection == null) {
                break missingId;
            }

            id = R.id.custom_tabs;
            // Fetched as a plain View because the include is handed on to TabSwitcherBinding.bind,
            // which resolves the included children itself.
            View customTabs = ViewBindings.findChildViewById(rootView, id);
            if (customTabs == null) {
                break missingId;
            }
            TabSwitcherBinding binding_customTabs = TabSwitcherBinding.bind(customTabs);

            id = R.id.fab_exit_full_screen;
            FloatingActionButton fabExitFullScreen = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabExitFullScreen == null) {
                break missingId;
            }

            id = R.id.iv_lines_details_on_demand_back;
            ImageView ivLinesDetailsOnDemandBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLinesDetailsOnDemandBack == null) {
                break missingId;
            }

            id = R.id.til_direction;
            TextInputLayout tilDirection = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilDirection == null) {
                break missingId;
            }

            return new PublicLinesMapBinding((ConstraintLayout) rootView, abTop, actvDirection, binding_customTabs,
                    fabExitFullScreen, ivLinesDetailsOnDemandBack, tilDirection);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
