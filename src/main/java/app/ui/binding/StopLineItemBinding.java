/*
 * Binds one list-row layout with a ConstraintLayout root: two Flexbox containers, three
 * ImageViews, a route-name TextView and four included layouts. bind resolves the ten children in
 * order. For each include it finds the included root as a plain View and wraps it in its own
 * TransportLinesBinding, so the four line-view fields are separate nested bindings of the same
 * layout type. The first null lookup aborts with a NullPointerException naming that id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.holabarcelona.R;

public final class StopLineItemBinding {
    /**
     * Returned by getRoot; a root that is not a ConstraintLayout makes the final cast in bind
     * throw ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final FlexboxLayout flLineLinks;

    public final ImageView ivElipse12;

    public final ImageView ivElipse16;

    public final ImageView ivTopElipse;

    /**
     * These four fields share the TransportLinesBinding type, but each wraps a different included
     * view, found under line_view, line_view_transfers_bottom, line_view_transfers_bottom_top and
     * line_view_transfers_top.
     */
    public final TransportLinesBinding lineView;

    public final TransportLinesBinding lineViewTransfersBottom;

    public final TransportLinesBinding lineViewTransfersBottomTop;

    public final TransportLinesBinding lineViewTransfersTop;

    public final FlexboxLayout llLinksIcons;

    public final TextView tvRouteName;

    private StopLineItemBinding(ConstraintLayout rootView, FlexboxLayout flLineLinks,
            ImageView ivElipse12, ImageView ivElipse16, ImageView ivTopElipse,
            TransportLinesBinding lineView, TransportLinesBinding lineViewTransfersBottom,
            TransportLinesBinding lineViewTransfersBottomTop,
            TransportLinesBinding lineViewTransfersTop, FlexboxLayout llLinksIcons,
            TextView tvRouteName) {
        this.rootView = rootView;
        this.flLineLinks = flLineLinks;
        this.ivElipse12 = ivElipse12;
        this.ivElipse16 = ivElipse16;
        this.ivTopElipse = ivTopElipse;
        this.lineView = lineView;
        this.lineViewTransfersBottom = lineViewTransfersBottom;
        this.lineViewTransfersBottomTop = lineViewTransfersBottomTop;
        this.lineViewTransfersTop = lineViewTransfersTop;
        this.llLinksIcons = llLinksIcons;
        this.tvRouteName = tvRouteName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so that the inflater returns the row root rather than parent, then adds it
     * only when attachToParent is true; with false a null parent is allowed.
     */
    public static StopLineItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_line_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StopLineItemBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            // id always holds the id being looked up, so after a break it names the failing view;
            // the order below fixes which id is reported when several are missing.
            id = R.id.fl_line_links;
            FlexboxLayout flLineLinks = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLineLinks == null) {
                break missingId;
            }

            id = R.id.iv_elipse_12;
            ImageView ivElipse12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivElipse12 == null) {
                break missingId;
            }

            id = R.id.iv_elipse_16;
            ImageView ivElipse16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivElipse16 == null) {
                break missingId;
            }

            id = R.id.iv_top_elipse;
            ImageView ivTopElipse = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopElipse == null) {
                break missingId;
            }

            id = R.id.line_view;
            // Looked up as a plain View with no cast, since only the nested binding reads the
            // included layout's children.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }
            // Built right after its null check, so the nested binding exists before any later
            // lookup runs; the same pattern repeats for the other three includes.
            TransportLinesBinding binding_lineView = TransportLinesBinding.bind(lineView);

            id = R.id.line_view_transfers_bottom;
            View lineViewTransfersBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineViewTransfersBottom == null) {
                break missingId;
            }
            TransportLinesBinding binding_lineViewTransfersBottom = TransportLinesBinding.bind(lineViewTransfersBottom);

            id = R.id.line_view_transfers_bottom_top;
            View lineViewTransfersBottomTop = ViewBindings.findChildViewById(rootView, id);
            if (lineViewTransfersBottomTop == null) {
                break missingId;
            }
            TransportLinesBinding binding_lineViewTransfersBottomTop = TransportLinesBinding
                    .bind(lineViewTransfersBottomTop);

            id = R.id.line_view_transfers_top;
            View lineViewTransfersTop = ViewBindings.findChildViewById(rootView, id);
            if (lineViewTransfersTop == null) {
                break missingId;
            }
            TransportLinesBinding binding_lineViewTransfersTop = TransportLinesBinding.bind(lineViewTransfersTop);

            id = R.id.ll_links_icons;
            FlexboxLayout llLinksIcons = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLinksIcons == null) {
                break missingId;
            }

            id = R.id.tv_route_name;
            TextView tvRouteName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRouteName == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root cast here is the only place
            // the root type is checked.
            return new StopLineItemBinding((ConstraintLayout) rootView, flLineLinks, ivElipse12, ivElipse16,
                    ivTopElipse, binding_lineView, binding_lineViewTransfersBottom,
                    binding_lineViewTransfersBottomTop, binding_lineViewTransfersTop, llLinksIcons, tvRouteName);
        }
        // Example: if ll_links_icons is missing, the eight earlier lookups pass and id holds
        // R.id.ll_links_icons, so the message ends with its package:id/ll_links_icons name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
