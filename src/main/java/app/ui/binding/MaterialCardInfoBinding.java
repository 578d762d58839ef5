/*
 * Exposes four views of a card-info layout that has no root of its own. inflate requires a
 * non-null parent, inflates the layout straight into it and then binds against that parent, so
 * rootView is the parent and the icon, right icon, card and label are found among its descendants.
 * bind can also be called directly with any view that already contains those ids.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;

/**
 * Binds against the parent view the layout is inflated into.
 */
public final class MaterialCardInfoBinding {
    private final android.view.View rootView;

    public final ImageView icon;

    public final ImageView rightIcon;

    public final ConstraintLayout card;

    public final TextView label;

    private MaterialCardInfoBinding(android.view.View rootView, ImageView icon,
            ImageView rightIcon, ConstraintLayout card, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.rightIcon = rightIcon;
        this.card = card;
        this.label = label;
    }

    /**
    * @param view the parent the layout was inflated into.
    */
    public static MaterialCardInfoBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_right_icon;
            ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.ll_card;
            ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }

            // The view is stored without a cast, so any View type is accepted as the root.
            return new MaterialCardInfoBinding(view, icon, rightIcon, card, label);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is rejected up front with the message "parent", because the layout has nothing
     * else to bind to.
     */
    public static MaterialCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent because parent is non-null. That
        // is why bind receives the parent and not the inflated view.
        inflater.inflate(R.layout.custom_layout_material_card_info, parent);
        return bind(parent);
    }
}
