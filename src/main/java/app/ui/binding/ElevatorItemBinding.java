/*
 * Binds an elevators_item row: a LinearLayout root holding one TextView for the elevator
 * information, created either from a freshly inflated layout or from an existing root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class ElevatorItemBinding {
    private final LinearLayout rootView;
    public final TextView elevatorInfo;

    private ElevatorItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.elevatorInfo = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ElevatorItemBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_elevator_info);
        if (textView != null) {
            return new ElevatorItemBinding((LinearLayout) view, textView);
        }
        // With a single lookup the id is used directly instead of through a variable. Reaching
        // here means the text view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_elevator_info)));
    }

    public static ElevatorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.elevators_item, viewGroup, false);
        // Attaching needs a non-null viewGroup; the inflate call above only uses it for layout
        // params.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
