/*
 * Binds one planner-details dropdown row: a LinearLayout root containing an included
 * transport-lines view, a stop icon and a place name. The include is wrapped by
 * TransportLinesBinding.bind, giving nested typed access through dropdownItemLine. inflate builds
 * a row from planner_details_dropdown_item and sends it through bind, which can also be called
 * directly on an already inflated row view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class PlannerDropdownItemBinding {
    /**
     * Nested binding for the view under include_line_view_dropdown_item, built by
     * TransportLinesBinding.bind.
     */
    @NonNull
    public final TransportLinesBinding dropdownItemLine;

    @NonNull
    public final TextView placeName;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView stopIcon;

    private PlannerDropdownItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull TransportLinesBinding dropdownItemLine,
                                       @NonNull ImageView stopIcon, @NonNull TextView placeName) {
        this.rootView = rootView;
        this.dropdownItemLine = dropdownItemLine;
        this.stopIcon = stopIcon;
        this.placeName = placeName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static PlannerDropdownItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The include is found and bound first; TransportLinesBinding.bind runs on it before
            // the stop icon and place name are checked, so anything it throws comes ahead of those
            // checks.
            id = R.id.include_line_view_dropdown_item;
            View dropdownItemLine = ViewBindings.findChildViewById(rootView, id);
            if (dropdownItemLine != null) {
                TransportLinesBinding binding_dropdownItemLine = TransportLinesBinding.bind(dropdownItemLine);
                id = R.id.iv_tpd_stop_dropdown;
                ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
                if (stopIcon != null) {
                    id = R.id.tv_tpd_dropdown_item_place;
                    TextView placeName = ViewBindings.findChildViewById(rootView, id);
                    if (placeName != null) {
                        // The row's root must be a LinearLayout; the cast runs only after all
                        // three children were found.
                        return new PlannerDropdownItemBinding((LinearLayout) rootView, binding_dropdownItemLine,
                                stopIcon, placeName);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PlannerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the row is added to it below just when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.planner_details_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Goes through bind, so a missing child in the inflated row throws naming that ID.
        return bind(root);
    }
}
