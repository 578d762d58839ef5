/*
 * Binds one recommended-product list item: a MaterialCardView holding an image, a "from" label, a
 * name and a price. bind checks the four ids in order, stops at the first one absent and names it
 * in a NullPointerException. inflate offers only the three-argument form, so every caller supplies
 * the parent and the attach choice.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class ItemRecommenderProductBinding {
    private final MaterialCardView rootView;

    public final ImageView productImage;

    public final TextView fromLabel;

    public final TextView productName;

    public final TextView productPrice;

    private ItemRecommenderProductBinding(MaterialCardView rootView, ImageView productImage,
            TextView fromLabel, TextView productName, TextView productPrice) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.fromLabel = fromLabel;
        this.productName = productName;
        this.productPrice = productPrice;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Each lookup must succeed before the next runs. With iv_product and tv_from present but
     * tv_product_name absent, tv_product_price is never searched and the message names
     * tv_product_name.
     */
    public static ItemRecommenderProductBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_product;
            ImageView productImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.tv_from;
            TextView fromLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (fromLabel == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView productName = (TextView) ViewBindings.findChildViewById(view, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.tv_product_price;
            TextView productPrice = (TextView) ViewBindings.findChildViewById(view, id);
            if (productPrice == null) {
                break missingId;
            }

            return new ItemRecommenderProductBinding((MaterialCardView) view, productImage, 
                fromLabel, productName, productPrice);
        }
        // This line is reached only through a break, so id is the last id assigned, the one whose
        // lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemRecommenderProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the item the parent's layout params.
        // addView runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_list_recommender_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
