/*
 * Binds a list separator layout: inflate creates R.layout.common_list_separator, optionally adds
 * it to a parent, and bind requires a view_separator child under a LinearLayout root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.holabarcelona.R;

public final class ListSeparatorBinding {
    private final LinearLayout rootView;

    public final View separator;

    private ListSeparatorBinding(LinearLayout rootView, View separator) {
        this.rootView = rootView;
        this.separator = separator;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * The parent is used only during inflation, with attach set to false. When attachToParent is
     * true, parent must be non-null, because the root is then added through addView.
     */
    public static ListSeparatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_list_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListSeparatorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new ListSeparatorBinding((LinearLayout) rootView, separator);
        }
        // Reached only through the break, so id still holds the ID that was not found, here
        // view_separator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
