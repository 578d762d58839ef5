/*
 * Wraps the grid item layout R.layout.item_grid_poi_category, a RelativeLayout root with one image
 * view and one title view. bind throws if either child is absent, so both fields of a returned
 * instance are non-null.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.holabarcelona.R;

public final class PoiCategoryItemBinding {
    private final RelativeLayout rootView;

    public final ImageView ivCategoryImage;

    public final TextView tvCategoryTitle;

    private PoiCategoryItemBinding(RelativeLayout rootView, ImageView ivCategoryImage, TextView tvCategoryTitle) {
        this.rootView = rootView;
        this.ivCategoryImage = ivCategoryImage;
        this.tvCategoryTitle = tvCategoryTitle;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Checks the image first, so if both views are missing the exception names iv_category_image.
     */
    public static PoiCategoryItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_category_image;
            ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, R.id.iv_category_image);
            if (ivCategoryImage == null) {
                break missingId;
            }

            id = R.id.tv_category_title;
            TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, R.id.tv_category_title);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new PoiCategoryItemBinding((RelativeLayout) rootView, ivCategoryImage, tvCategoryTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching, so parent only supplies layout params. parent must be non-null
     * if attachToParent is true, since addView is then called on it.
     */
    public static PoiCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_grid_poi_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
