/*
 * Gives typed access to the four child views of the item_list_poi_smart_guide layout, whose root
 * must be a MaterialCardView. inflate creates the layout and passes its root to bind. bind
 * searches each ID in field order and either builds the holder or throws on the first missing one.
 * The holder only keeps final references.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;


/**
 * Binding class for {@link R.layout#item_list_poi_smart_guide}.
 */
public final class ItemListPoiGarvoVexBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivPoiImage;

    @NonNull
    public final TextView tvPoiDistance;

    @NonNull
    public final TextView tvPoiTitle;

    private ItemListPoiGarvoVexBinding(@NonNull final MaterialCardView rootView,
            @NonNull final ImageView ivLocation, @NonNull final ImageView ivPoiImage,
            @NonNull final TextView tvPoiDistance, @NonNull final TextView tvPoiTitle) {
        this.rootView = rootView;
        this.ivLocation = ivLocation;
        this.ivPoiImage = ivPoiImage;
        this.tvPoiDistance = tvPoiDistance;
        this.tvPoiTitle = tvPoiTitle;
    }

    @NonNull
    public MaterialCardView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ItemListPoiGarvoVexBinding bind(@NonNull final View rootView) {
        // id is set before each search, so a break out of the labelled block leaves the ID of the
        // view that was not found for the error below.
        int id;
        missingId: {
            id = R.id.iv_location;
            ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.iv_poi_image;
            ImageView ivPoiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPoiImage == null) {
                break missingId;
            }

            id = R.id.tv_poi_distance;
            TextView tvPoiDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoiDistance == null) {
                break missingId;
            }

            id = R.id.tv_poi_title;
            TextView tvPoiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoiTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root is cast last, so a wrong root
            // class raises ClassCastException rather than the missing-view error.
            return new ItemListPoiGarvoVexBinding((MaterialCardView) rootView, ivLocation,
                ivPoiImage, tvPoiDistance, tvPoiTitle);
        }
        // Example: if iv_location and iv_poi_image are present but tv_poi_distance is absent, id
        // still holds R.id.tv_poi_distance and tv_poi_title is never searched. The message then
        // ends in package:id/tv_poi_distance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemListPoiGarvoVexBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the card itself rather
        // than parent, while parent still supplies layout parameters. parent must be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(R.layout.item_list_poi_smart_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
