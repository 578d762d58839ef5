/*
 * Gives typed access to five child views of the nearby_generic_fragment layout, whose root must be
 * a LinearLayout. inflate builds the view tree and passes its root to bind. bind searches each ID
 * in field order and stops at the first miss with an exception naming it; otherwise it constructs
 * the holder, which only keeps final references.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;


/**
 * Binding class for {@link R.layout#nearby_generic_fragment}.
 */
public final class NearbyGenericFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvStationWithoutData;

    @NonNull
    public final ImageView ivPlanner;

    @NonNull
    public final ImageView ivPoiLogo;

    @NonNull
    public final TextView tvPoiAddress;

    @NonNull
    public final TextView tvPoiName;

    /**
     * Private, so bind is the only way to obtain an instance, and every argument it receives has
     * already passed a null check.
     */
    private NearbyGenericFragmentBinding(@NonNull final LinearLayout rootView,
            @NonNull final MaterialCardView cvStationWithoutData,
            @NonNull final ImageView ivPlanner, @NonNull final ImageView ivPoiLogo,
            @NonNull final TextView tvPoiAddress, @NonNull final TextView tvPoiName) {
        this.rootView = rootView;
        this.cvStationWithoutData = cvStationWithoutData;
        this.ivPlanner = ivPlanner;
        this.ivPoiLogo = ivPoiLogo;
        this.tvPoiAddress = tvPoiAddress;
        this.tvPoiName = tvPoiName;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static NearbyGenericFragmentBinding bind(@NonNull final View rootView) {
        // id names the lookup currently running. Breaking out of the labelled block on a null
        // result keeps that value for the error message after the block.
        int id;
        missingId: {
            id = R.id.cv_station_without_data;
            // Casting to MaterialCardView means a view of another class under
            // cv_station_without_data fails with ClassCastException, not with the missing-view
            // error.
            MaterialCardView cvStationWithoutData = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvStationWithoutData == null) {
                break missingId;
            }

            id = R.id.iv_planner;
            ImageView ivPlanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlanner == null) {
                break missingId;
            }

            id = R.id.iv_poi_logo;
            ImageView ivPoiLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPoiLogo == null) {
                break missingId;
            }

            id = R.id.tv_poi_address;
            TextView tvPoiAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoiAddress == null) {
                break missingId;
            }

            id = R.id.tv_poi_name;
            TextView tvPoiName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPoiName == null) {
                break missingId;
            }

            return new NearbyGenericFragmentBinding((LinearLayout) rootView, cvStationWithoutData,
                ivPlanner, ivPoiLogo, tvPoiAddress, tvPoiName);
        }
        // Example: if the card and both image views are found but tv_poi_address is not, id holds
        // R.id.tv_poi_address and tv_poi_name is never searched. The message then ends in
        // package:id/tv_poi_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NearbyGenericFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so the returned view is the LinearLayout root rather than parent.
        // addView attaches it only on request, and parent must be non-null in that case.
        final View root = inflater.inflate(R.layout.nearby_generic_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
