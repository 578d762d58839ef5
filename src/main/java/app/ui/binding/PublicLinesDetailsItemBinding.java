/*
 * Wraps the layout R.layout.public_lines_details_item, a ConstraintLayout root holding twelve
 * plain child views and four included layouts, each bound as TransportLinesBinding. inflate
 * creates the tree and calls bind. bind looks each child up by ID in a fixed order, wraps each
 * include in its own TransportLinesBinding as soon as it is found, and either returns a complete
 * instance or throws, naming the first absent view. The root is reached through getRoot rather
 * than the getRootView used by the other bindings here, so code written against one name will not
 * compile against the other.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class PublicLinesDetailsItemBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Barrier is a View, so it is found and null-checked like any other child
     * even though it draws nothing.
     */
    public final Barrier barrier;

    public final MaterialCardView cvAlert;

    public final FlexboxLayout flLineLinks;

    public final ImageView ivAccessibleRoute;

    public final ImageView ivElipse12;

    public final ImageView ivElipse16;

    public final ImageView ivElipse8;

    public final ImageView ivTopElipse;

    /**
     * Four fields share the TransportLinesBinding type, each wrapping a different included view
     * found by its own ID. Swapping two of them in the constructor call would compile but point
     * code at the wrong include.
     */
    public final TransportLinesBinding lineView;

    public final TransportLinesBinding lineViewTransfersBottom;

    public final TransportLinesBinding lineViewTransfersBottomTop;

    public final TransportLinesBinding lineViewTransfersTop;

    public final LinearLayout llAlert;

    /**
     * Typed as FlexboxLayout, not LinearLayout, despite its prefix, so code that casts it to
     * LinearLayout would fail.
     */
    public final FlexboxLayout llLinksIcons;

    public final TextView tvAlert;

    public final TextView tvRouteName;

    private PublicLinesDetailsItemBinding(ConstraintLayout rootView, Barrier barrier,
            MaterialCardView cvAlert, FlexboxLayout flLineLinks, ImageView ivAccessibleRoute,
            ImageView ivElipse12, ImageView ivElipse16, ImageView ivElipse8, ImageView ivTopElipse,
            TransportLinesBinding lineView, TransportLinesBinding lineViewTransfersBottom,
            TransportLinesBinding lineViewTransfersBottomTop,
            TransportLinesBinding lineViewTransfersTop, LinearLayout llAlert,
            FlexboxLayout llLinksIcons, TextView tvAlert, TextView tvRouteName) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cvAlert = cvAlert;
        this.flLineLinks = flLineLinks;
        this.ivAccessibleRoute = ivAccessibleRoute;
        this.ivElipse12 = ivElipse12;
        this.ivElipse16 = ivElipse16;
        this.ivElipse8 = ivElipse8;
        this.ivTopElipse = ivTopElipse;
        this.lineView = lineView;
        this.lineViewTransfersBottom = lineViewTransfersBottom;
        this.lineViewTransfersBottomTop = lineViewTransfersBottomTop;
        this.lineViewTransfersTop = lineViewTransfersTop;
        this.llAlert = llAlert;
        this.llLinksIcons = llLinksIcons;
        this.tvAlert = tvAlert;
        this.tvRouteName = tvRouteName;
    }

    /**
     * Named getRoot, unlike getRootView in the other bindings here. It returns the same
     * ConstraintLayout that the cast in bind produced.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Runs sixteen lookups in the order below. If any view is absent, break leaves the labeled
     * block and the exception names the ID last stored in id.
     */
    public static PublicLinesDetailsItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cv_alert;
            MaterialCardView cvAlert = ViewBindings.findChildViewById(rootView, R.id.cv_alert);
            if (cvAlert == null) {
                break missingId;
            }

            id = R.id.fl_line_links;
            FlexboxLayout flLineLinks = ViewBindings.findChildViewById(rootView, R.id.fl_line_links);
            if (flLineLinks == null) {
                break missingId;
            }

            id = R.id.iv_accessible_route;
            ImageView ivAccessibleRoute = ViewBindings.findChildViewById(rootView, R.id.iv_accessible_route);
            if (ivAccessibleRoute == null) {
                break missingId;
            }

            id = R.id.iv_elipse_12;
            ImageView ivElipse12 = ViewBindings.findChildViewById(rootView, R.id.iv_elipse_12);
            if (ivElipse12 == null) {
                break missingId;
            }

            id = R.id.iv_elipse_16;
            ImageView ivElipse16 = ViewBindings.findChildViewById(rootView, R.id.iv_elipse_16);
            if (ivElipse16 == null) {
                break missingId;
            }

            id = R.id.iv_elipse_8;
            ImageView ivElipse8 = ViewBindings.findChildViewById(rootView, R.id.iv_elipse_8);
            if (ivElipse8 == null) {
                break missingId;
            }

            id = R.id.iv_top_elipse;
            ImageView ivTopElipse = ViewBindings.findChildViewById(rootView, R.id.iv_top_elipse);
            if (ivTopElipse == null) {
                break missingId;
            }

            // Include roots are held as plain View, since only the included layout's own binding
            // needs them. Each one is wrapped right after its null check.
            View lineView;
            id = R.id.line_view;
            lineView = ViewBindings.findChildViewById(rootView, R.id.line_view);
            if (lineView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so TransportLinesBinding.bind is called for
            // lineView even when a later view such as tv_route_name is missing and this method
            // then throws.
            TransportLinesBinding binding_lineView = TransportLinesBinding.bind(lineView);

            View lineViewTransfersBottom;
            id = R.id.line_view_transfers_bottom;
            lineViewTransfersBottom = ViewBindings.findChildViewById(rootView, R.id.line_view_transfers_bottom);
            if (lineViewTransfersBottom == null) {
                break missingId;
            }
            TransportLinesBinding binding_lineViewTransfersBottom = TransportLinesBinding.bind(lineViewTransfersBottom);

            View lineViewTransfersBottomTop;
            id = R.id.line_view_transfers_bottom_top;
            lineViewTransfersBottomTop = ViewBindings.findChildViewById(rootView, R.id.line_view_transfers_bottom_top);
            if (lineViewTransfersBottomTop == null) {
                break missingId;
            }
            TransportLinesBinding binding_lineViewTransfersBottomTop = TransportLinesBinding.bind(lineViewTransfersBottomTop);

            View lineViewTransfersTop;
            id = R.id.line_view_transfers_top;
            lineViewTransfersTop = ViewBindings.findChildViewById(rootView, R.id.line_view_transfers_top);
            if (lineViewTransfersTop == null) {
                break missingId;
            }
            TransportLinesBinding binding_lineViewTransfersTop = TransportLinesBinding.bind(lineViewTransfersTop);

            id = R.id.ll_alert;
            LinearLayout llAlert = ViewBindings.findChildViewById(rootView, R.id.ll_alert);
            if (llAlert == null) {
                break missingId;
            }

            id = R.id.ll_links_icons;
            FlexboxLayout llLinksIcons = ViewBindings.findChildViewById(rootView, R.id.ll_links_icons);
            if (llLinksIcons == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, R.id.tv_alert);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tv_route_name;
            TextView tvRouteName = ViewBindings.findChildViewById(rootView, R.id.tv_route_name);
            if (tvRouteName == null) {
                break missingId;
            }

            // Reached only after all sixteen checks pass. The ConstraintLayout cast is the final
            // requirement on rootView.
            return new PublicLinesDetailsItemBinding((ConstraintLayout) rootView, barrier, cvAlert,
                    flLineLinks, ivAccessibleRoute, ivElipse12, ivElipse16, ivElipse8, ivTopElipse,
                    binding_lineView, binding_lineViewTransfersBottom,
                    binding_lineViewTransfersBottomTop, binding_lineViewTransfersTop, llAlert,
                    llLinksIcons, tvAlert, tvRouteName);
        }
        // Example: a layout lacking line_view_transfers_top passes the first eleven checks and
        // leaves the block with id equal to R.id.line_view_transfers_top, so the message names
        // that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent supplies layout params only. The root is added to it afterwards if attachToParent is
     * true, which requires parent to be non-null.
     */
    public static PublicLinesDetailsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.public_lines_details_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
