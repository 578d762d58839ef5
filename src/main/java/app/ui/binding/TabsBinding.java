/*
 * Binds a two-tab selector whose root is itself a MaterialCardView, exposed privately as rootView
 * and publicly as tabCard. Inside sit a ConstraintLayout with ID tabs, two card buttons and their
 * texts; bind checks them in order and throws naming the first missing ID. It shares btn_first,
 * btn_second, tv_first and tv_second with TabSwitcherBinding but differs in root type and
 * container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class TabsBinding {
    @NonNull
    public final MaterialCardView btnFirst;

    @NonNull
    public final MaterialCardView btnSecond;

    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as the root: bind casts rather than looking it up, so no ID is checked for it.
     */
    @NonNull
    public final MaterialCardView tabCard;

    @NonNull
    public final ConstraintLayout tabs;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    private TabsBinding(@NonNull MaterialCardView rootView,
                        @NonNull MaterialCardView btnFirst,
                        @NonNull MaterialCardView btnSecond,
                        @NonNull MaterialCardView tabCard,
                        @NonNull ConstraintLayout tabs, @NonNull TextView tvFirst,
                        @NonNull TextView tvSecond) {
        this.rootView = rootView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.tabCard = tabCard;
        this.tabs = tabs;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static TabsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the exception can name the one that was absent.
        int id;
        // Lookups run btn_first, btn_second, tabs, tv_first, tv_second; only the first missing one
        // is reported.
        missingId:
        {
            id = R.id.btn_first;
            MaterialCardView btnFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnFirst != null) {
                id = R.id.btn_second;
                MaterialCardView btnSecond = ViewBindings.findChildViewById(rootView, id);
                if (btnSecond != null) {
                    // The cast comes after both button lookups, so a root that is not a
                    // MaterialCardView throws ClassCastException only once btn_first and
                    // btn_second have been found.
                    MaterialCardView tabCard = (MaterialCardView) rootView;
                    id = R.id.tabs;
                    // The view under R.id.tabs must be a ConstraintLayout or a subclass, or this
                    // assignment throws ClassCastException.
                    ConstraintLayout tabs = ViewBindings.findChildViewById(rootView, id);
                    if (tabs != null) {
                        id = R.id.tv_first;
                        TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
                        if (tvFirst != null) {
                            id = R.id.tv_second;
                            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
                            if (tvSecond != null) {
                                return new TabsBinding((MaterialCardView) rootView, btnFirst, btnSecond, tabCard, tabs,
                                        tvFirst, tvSecond);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
