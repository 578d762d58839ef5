/*
 * Binds one row of the POI category list: a checkbox and a separator view under a RelativeLayout
 * root. inflate creates the row and passes it to bind, which requires both children and throws
 * naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class ItemListPoiCategoryBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox poiCategoryCheckBox;

    /**
     * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View separator;

    private ItemListPoiCategoryBinding(
        @NonNull RelativeLayout rootView,
        @NonNull CheckBox poiCategoryCheckBox,
        @NonNull View separator) {
        this.rootView = rootView;
        this.poiCategoryCheckBox = poiCategoryCheckBox;
        this.separator = separator;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListPoiCategoryBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_list_poi_category, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListPoiCategoryBinding bind(@NonNull View rootView) {
        int id;
        // A miss breaks to the throw with id still naming the failed lookup; the checkbox is
        // searched first.
        missingId: {
            id = R.id.cb_poi_category;
            CheckBox poiCategoryCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (poiCategoryCheckBox == null) {
                break missingId;
            }

            id = R.id.v_poi_category_separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's top view is not a RelativeLayout.
            return new ItemListPoiCategoryBinding((RelativeLayout) rootView, poiCategoryCheckBox, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
