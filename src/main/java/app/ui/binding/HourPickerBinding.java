/*
 * Binds an hour-picker card whose root must be a MaterialCardView containing the tv_hour_picker
 * TextView. bind exposes that view as hourPicker or else reports it by resource name.
 */
package app.ui.binding;

import com.holabarcelona.R;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class HourPickerBinding {
    public final TextView hourPicker;
    private final MaterialCardView rootView;

    private HourPickerBinding(MaterialCardView materialCardView, TextView textView) {
        this.rootView = materialCardView;
        this.hourPicker = textView;
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static HourPickerBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hour_picker);
        if (textView != null) {
            // The root cast happens after the child lookup, so a missing text view is reported
            // before any wrong root type.
            return new HourPickerBinding((MaterialCardView) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_hour_picker)));
    }
}
