/*
 * Binds a two-option switcher: two card buttons with their texts over a background card, all under
 * a ConstraintLayout root that is also exposed as container. bind checks five child IDs in order
 * and throws with the first missing one. It uses the same btn_first, btn_second, tv_first and
 * tv_second IDs as TabsBinding, but expects a ConstraintLayout root and a cv_background card
 * instead of a card root with a tabs container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class TabSwitcherBinding {
    @NonNull
    public final MaterialCardView btnFirst;

    @NonNull
    public final MaterialCardView btnSecond;

    @NonNull
    public final MaterialCardView cvBackground;

    /**
     * Same view as rootView: bind casts the root instead of searching for a child, so getRoot and
     * container return one object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    private TabSwitcherBinding(
            @NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnFirst,
            @NonNull MaterialCardView btnSecond, @NonNull MaterialCardView cvBackground,
            @NonNull ConstraintLayout container,
            @NonNull TextView tvFirst,
            @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.cvBackground = cvBackground;
        this.container = container;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static TabSwitcherBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the exception can name the one that was absent.
        int id;
        // Lookups run btn_first, btn_second, cv_background, tv_first, tv_second; only the first
        // missing one is reported.
        missingId:
        {
            id = R.id.btn_first;
            MaterialCardView btnFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnFirst != null) {
                id = R.id.btn_second;
                MaterialCardView btnSecond = ViewBindings.findChildViewById(rootView, id);
                if (btnSecond != null) {
                    id = R.id.cv_background;
                    MaterialCardView cvBackground = ViewBindings.findChildViewById(rootView, id);
                    if (cvBackground != null) {
                        // The cast sits between the card and text lookups, so a root that is not a
                        // ConstraintLayout throws ClassCastException after the three cards are
                        // found and before either text is checked.
                        ConstraintLayout container = (ConstraintLayout) rootView;
                        id = R.id.tv_first;
                        TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
                        if (tvFirst != null) {
                            id = R.id.tv_second;
                            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
                            if (tvSecond != null) {
                                // The root is cast again here and passed as rootView; it is the
                                // same object as container.
                                return new TabSwitcherBinding((ConstraintLayout) rootView, btnFirst, btnSecond,
                                        cvBackground, container, tvFirst, tvSecond);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
