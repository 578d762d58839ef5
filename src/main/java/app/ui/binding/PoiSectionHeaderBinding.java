/*
 * Binds a list section header: a LinearLayout root around a single title text view. inflate builds
 * the layout detached, attaches it only when asked and binds it. bind throws a
 * NullPointerException naming header_title if that view is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.holabarcelona.R;

public final class PoiSectionHeaderBinding {
    private final LinearLayout rootView;

    public final TextView headerTitle;

    private PoiSectionHeaderBinding(LinearLayout rootView, TextView headerTitle) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PoiSectionHeaderBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.header_title;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after the lookup, so a missing header_title is
            // reported before a wrong root type.
            return new PoiSectionHeaderBinding((LinearLayout) view, headerTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PoiSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.item_list_section_header_poi_smart_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
