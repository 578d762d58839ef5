/*
 * Binds a list item with one equipment text view under a LinearLayout root. inflate builds
 * R.layout.stop_equipment_item and optionally attaches it; bind fails with NullPointerException if
 * tv_equipment is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.holabarcelona.R;

public final class StopEquipmentItemBinding {
    private final LinearLayout rootView;

    public final TextView equipmentText;

    private StopEquipmentItemBinding(LinearLayout rootView, TextView equipmentText) {
        this.rootView = rootView;
        this.equipmentText = equipmentText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attach set to false, and the root is added only when
     * attachToParent is true, which needs a non-null parent. A parent passed with false still
     * shapes the root's layout params.
     */
    public static StopEquipmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.stop_equipment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StopEquipmentItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_equipment;
            TextView equipmentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (equipmentText == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookup, so a wrong root type fails only once
            // tv_equipment has been found.
            return new StopEquipmentItemBinding((LinearLayout) rootView, equipmentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
