/*
 * Binds the empty-wallet item from home_main_fragment_wallet_empty_item: a LinearLayout root with
 * an action button, info and logo cards, a logo image, a separator image, and a title and
 * subtitle. inflate inflates the layout against an optional parent and hands the root to bind.
 * bind resolves seven children by id and either returns the holder or throws naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class WalletEmptyItemBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView infoCard;
    public final MaterialCardView logoCard;
    public final ImageView logo;
    /**
     * This separator is typed as an ImageView, matching the iv_separator lookup in bind.
     */
    public final ImageView separator;
    public final TextView subtitle;
    public final TextView title;
    private final LinearLayout rootView;

    /**
     * Arguments map by position, and the two cards, two images and two text views each share a
     * type. bind's order therefore decides which becomes infoCard versus logoCard, logo versus
     * separator, and subtitle versus title.
     */
    private WalletEmptyItemBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.actionButton = materialButton;
        this.infoCard = materialCardView;
        this.logoCard = materialCardView2;
        this.logo = imageView;
        this.separator = imageView2;
        this.subtitle = textView;
        this.title = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookups run in the order button, info card, logo card, logo, separator, subtitle, title.
     * Each one's success branch holds the next, so a null anywhere skips straight to the throw
     * with i set to that id.
     */
    public static WalletEmptyItemBinding bind(View view) {
        int i = R.id.btn_action;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.card_info;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                i = R.id.card_logo;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                if (materialCardView2 != null) {
                    i = R.id.iv_logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.iv_separator;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.tv_subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.tv_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // The root is cast to LinearLayout only after all seven
                                    // children are found.
                                    return new WalletEmptyItemBinding((LinearLayout) view, materialButton, materialCardView, materialCardView2, imageView, imageView2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WalletEmptyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.home_main_fragment_wallet_empty_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
