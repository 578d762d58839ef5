/*
 * Binds a settings permission list row: a LinearLayout root with a SwitchMaterial and its title
 * TextView. The row comes either from inflating settings_permissions_permission_list_item or from
 * binding an existing root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.holabarcelona.R;

public final class PermissionItemBinding {
    private final LinearLayout rootView;
    public final SwitchMaterial permissionSwitch;
    public final TextView permissionTitle;

    private PermissionItemBinding(LinearLayout linearLayout, SwitchMaterial switchMaterial, TextView textView) {
        this.rootView = linearLayout;
        this.permissionSwitch = switchMaterial;
        this.permissionTitle = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The switch is looked up first and the title second. i holds whichever id is being resolved,
     * so the exception names the first of the two that is absent, which is the switch if both are.
     */
    public static PermissionItemBinding bind(View view) {
        int i = R.id.sw_permission_option;
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, i);
        if (switchMaterial != null) {
            i = R.id.tv_permission_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new PermissionItemBinding((LinearLayout) view, switchMaterial, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PermissionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated against viewGroup without attaching, then attached below only when z is true,
        // which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.settings_permissions_permission_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
