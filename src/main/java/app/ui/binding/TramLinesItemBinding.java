/*
 * Binds a list row with a line icon, a route name and a divider under a LinearLayout root. inflate
 * builds the row layout and passes its root to bind. bind resolves liv_line, tv_route and
 * v_divider in that order and throws NullPointerException naming the first ID not found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

public final class TramLinesItemBinding {
    private final LinearLayout rootView;

    /**
     * Bound to liv_line, the same ID that InfoWindowLineStationBinding uses for its line icon;
     * each binding searches only beneath its own root.
     */
    public final LineIconView lineIcon;

    public final TextView routeName;

    /**
     * Bound to v_divider as a plain View.
     */
    public final View divider;

    private TramLinesItemBinding(LinearLayout rootView, LineIconView lineIcon,
            TextView routeName, View divider) {
        this.rootView = rootView;
        this.lineIcon = lineIcon;
        this.routeName = routeName;
        this.divider = divider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null. The root is inflated detached and then
     * added, so bind sees the same root either way.
     */
    public static TramLinesItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fgc_renfe_tram_lines_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If tv_route is missing, id holds R.id.tv_route at the break, v_divider is never searched,
     * and the message names tv_route.
     */
    public static TramLinesItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.liv_line;
            LineIconView lineIcon = (LineIconView) ViewBindings.findChildViewById(rootView, id);
            if (lineIcon == null) {
                break missingId;
            }

            id = R.id.tv_route;
            TextView routeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (routeName == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new TramLinesItemBinding((LinearLayout) rootView, lineIcon, routeName,
                    divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
