/*
 * Binds one tourist-stop place card: a MaterialCardView root holding a more-info button, a place
 * image, a title and a description. inflate builds it from item_list_tourist_stop_place and passes
 * it to bind, which requires the four children and throws naming the first one absent. getRoot
 * returns the card, so callers can place it or attach listeners to the whole item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class TouristStopPlaceItemBinding {
    /**
     * Typed as MaterialButton, so the view under btn_place_more_info must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialButton placeMoreInfoButton;

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView placeDesc;

    @NonNull
    public final ImageView placeImage;

    @NonNull
    public final TextView placeTitle;

    private TouristStopPlaceItemBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialButton placeMoreInfoButton,
            @NonNull ImageView placeImage, @NonNull TextView placeDesc, @NonNull TextView placeTitle) {
        this.rootView = rootView;
        this.placeMoreInfoButton = placeMoreInfoButton;
        this.placeImage = placeImage;
        this.placeDesc = placeDesc;
        this.placeTitle = placeTitle;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static TouristStopPlaceItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the exception can name the one that was absent.
        int id;
        // Lookups run btn_place_more_info, iv_place_image, tv_place_desc, tv_place_title; the
        // description is checked before the title, so when both are missing the message names
        // tv_place_desc.
        missingId:
        {
            id = R.id.btn_place_more_info;
            MaterialButton placeMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (placeMoreInfoButton != null) {
                id = R.id.iv_place_image;
                ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
                if (placeImage != null) {
                    id = R.id.tv_place_desc;
                    TextView placeDesc = ViewBindings.findChildViewById(rootView, id);
                    if (placeDesc != null) {
                        id = R.id.tv_place_title;
                        TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
                        if (placeTitle != null) {
                            // The card's root must be a MaterialCardView; the cast runs only after
                            // all four children were found.
                            return new TouristStopPlaceItemBinding((MaterialCardView) rootView,
                                    placeMoreInfoButton, placeImage, placeDesc, placeTitle);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, with iv_place_image removed, id stays R.id.iv_place_image and the message
        // carries its package:id/iv_place_image name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TouristStopPlaceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the card is added to it below just when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_list_tourist_stop_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through bind, so a missing child in the inflated card throws naming that ID.
        return bind(root);
    }
}
