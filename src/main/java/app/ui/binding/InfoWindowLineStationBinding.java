/*
 * Holds typed references to the close button, transport icon, line icon and two text views of the
 * info-window layout. inflate builds the layout and hands its root to bind. bind looks up each
 * child by ID in a fixed order and stops at the first one that is absent, raising
 * NullPointerException with that ID's resource name. The one-argument inflate leaves the view
 * detached.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

public final class InfoWindowLineStationBinding {
    private final LinearLayout rootView;

    public final ImageView closeButton;

    public final ImageView transportIcon;

    public final LineIconView lineIcon;

    public final TextView lineName;

    public final TextView showStationDetail;

    private InfoWindowLineStationBinding(LinearLayout rootView, ImageView closeButton,
            ImageView transportIcon, LineIconView lineIcon, TextView lineName,
            TextView showStationDetail) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.transportIcon = transportIcon;
        this.lineIcon = lineIcon;
        this.lineName = lineName;
        this.showStationDetail = showStationDetail;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached and no container supplies
     * its layout params.
     */
    public static InfoWindowLineStationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false and then added by hand, so bind runs
     * on the same root either way. When attachToParent is true, parent must be non-null, or the
     * addView call fails with NullPointerException.
     */
    public static InfoWindowLineStationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_window_line_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before searching, so a null child leaves id on that child when the break
     * runs. For example, if iv_close is found but iv_icon_type_transport is not, the message names
     * iv_icon_type_transport and the last three IDs are never searched. The root must be a
     * LinearLayout.
     */
    public static InfoWindowLineStationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv_icon_type_transport;
            ImageView transportIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (transportIcon == null) {
                break missingId;
            }

            id = R.id.liv_line;
            LineIconView lineIcon = (LineIconView) ViewBindings.findChildViewById(rootView, id);
            if (lineIcon == null) {
                break missingId;
            }

            id = R.id.tv_line_name;
            TextView lineName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lineName == null) {
                break missingId;
            }

            id = R.id.tv_show_station_detail;
            TextView showStationDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showStationDetail == null) {
                break missingId;
            }

            return new InfoWindowLineStationBinding((LinearLayout) rootView, closeButton,
                    transportIcon, lineIcon, lineName, showStationDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
