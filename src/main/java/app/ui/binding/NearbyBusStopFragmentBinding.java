/*
 * Wraps the layout R.layout.nearby_bus_stop_fragment in one object that holds typed references to
 * its NestedScrollView root and thirteen child views. inflate creates the view tree and passes it
 * to bind, and bind can also be given a tree inflated elsewhere. bind checks every child in a
 * fixed order and either returns a complete instance or throws, so a caller never receives an
 * instance with a null field. All references are final, so an instance stays tied to the one tree
 * it was bound to.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomTransfersTabsLayout;

public final class NearbyBusStopFragmentBinding {
    /**
     * Private and reached through getRootView. bind casts the incoming view to NestedScrollView,
     * so a layout whose root is another type fails with a ClassCastException after all the child
     * lookups have passed.
     */
    private final NestedScrollView rootView;

    public final ImageView btnReloadRv;

    public final MaterialButton btnToBusStopDetails;

    public final MaterialCardView cvBusAlert;

    public final ImageView ivBusLogo;

    public final ImageView ivPlanner;

    public final LinearLayout llBusAccessibility;

    public final LinearLayout llRvNextBus;

    public final MaterialCardView mcvAlertsNotAvailable;

    public final MaterialCardView mcvWaitingTimesNotAvailable;

    public final RecyclerView rvBusLine;

    public final CustomTransfersTabsLayout transferLayout;

    public final TextView tvBusStopAlert;

    public final TextView tvBusStopName;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * Arguments are positional and several share a type, so swapping two ImageView or
     * MaterialCardView arguments would still compile.
     */
    private NearbyBusStopFragmentBinding(NestedScrollView rootView, ImageView btnReloadRv,
            MaterialButton btnToBusStopDetails, MaterialCardView cvBusAlert, ImageView ivBusLogo,
            ImageView ivPlanner, LinearLayout llBusAccessibility, LinearLayout llRvNextBus,
            MaterialCardView mcvAlertsNotAvailable, MaterialCardView mcvWaitingTimesNotAvailable,
            RecyclerView rvBusLine, CustomTransfersTabsLayout transferLayout,
            TextView tvBusStopAlert, TextView tvBusStopName) {
        this.rootView = rootView;
        this.btnReloadRv = btnReloadRv;
        this.btnToBusStopDetails = btnToBusStopDetails;
        this.cvBusAlert = cvBusAlert;
        this.ivBusLogo = ivBusLogo;
        this.ivPlanner = ivPlanner;
        this.llBusAccessibility = llBusAccessibility;
        this.llRvNextBus = llRvNextBus;
        this.mcvAlertsNotAvailable = mcvAlertsNotAvailable;
        this.mcvWaitingTimesNotAvailable = mcvWaitingTimesNotAvailable;
        this.rvBusLine = rvBusLine;
        this.transferLayout = transferLayout;
        this.tvBusStopAlert = tvBusStopAlert;
        this.tvBusStopName = tvBusStopName;
    }

    public NestedScrollView getRootView() {
        return rootView;
    }

    /**
     * Looks up each required child by ID under rootView, in field order, and stops at the first
     * one that is absent. The labeled block gives every failure a single exit: break skips the
     * return and falls through to the exception below.
     */
    public static NearbyBusStopFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, at a break, it holds the ID of the view that
            // was not found. If both iv_planner and rv_bus_line were missing, the block stops at
            // iv_planner and only that name is reported.
            id = R.id.btn_reload_rv;
            ImageView btnReloadRv = ViewBindings.findChildViewById(rootView, R.id.btn_reload_rv);
            if (btnReloadRv == null) {
                break missingId;
            }

            id = R.id.btn_to_bus_stop_details;
            MaterialButton btnToBusStopDetails = ViewBindings.findChildViewById(rootView, R.id.btn_to_bus_stop_details);
            if (btnToBusStopDetails == null) {
                break missingId;
            }

            id = R.id.cv_bus_alert;
            MaterialCardView cvBusAlert = ViewBindings.findChildViewById(rootView, R.id.cv_bus_alert);
            if (cvBusAlert == null) {
                break missingId;
            }

            id = R.id.iv_bus_logo;
            ImageView ivBusLogo = ViewBindings.findChildViewById(rootView, R.id.iv_bus_logo);
            if (ivBusLogo == null) {
                break missingId;
            }

            id = R.id.iv_planner;
            ImageView ivPlanner = ViewBindings.findChildViewById(rootView, R.id.iv_planner);
            if (ivPlanner == null) {
                break missingId;
            }

            id = R.id.ll_bus_accessibility;
            LinearLayout llBusAccessibility = ViewBindings.findChildViewById(rootView, R.id.ll_bus_accessibility);
            if (llBusAccessibility == null) {
                break missingId;
            }

            id = R.id.ll_rv_next_bus;
            LinearLayout llRvNextBus = ViewBindings.findChildViewById(rootView, R.id.ll_rv_next_bus);
            if (llRvNextBus == null) {
                break missingId;
            }

            id = R.id.mcv_alerts_not_available;
            MaterialCardView mcvAlertsNotAvailable = ViewBindings.findChildViewById(rootView, R.id.mcv_alerts_not_available);
            if (mcvAlertsNotAvailable == null) {
                break missingId;
            }

            id = R.id.mcv_waiting_times_not_available;
            MaterialCardView mcvWaitingTimesNotAvailable = ViewBindings.findChildViewById(rootView, R.id.mcv_waiting_times_not_available);
            if (mcvWaitingTimesNotAvailable == null) {
                break missingId;
            }

            id = R.id.rv_bus_line;
            RecyclerView rvBusLine = ViewBindings.findChildViewById(rootView, R.id.rv_bus_line);
            if (rvBusLine == null) {
                break missingId;
            }

            id = R.id.transfer_layout;
            CustomTransfersTabsLayout transferLayout = ViewBindings.findChildViewById(rootView, R.id.transfer_layout);
            if (transferLayout == null) {
                break missingId;
            }

            id = R.id.tv_bus_stop_alert;
            TextView tvBusStopAlert = ViewBindings.findChildViewById(rootView, R.id.tv_bus_stop_alert);
            if (tvBusStopAlert == null) {
                break missingId;
            }

            id = R.id.tv_bus_stop_name;
            TextView tvBusStopName = ViewBindings.findChildViewById(rootView, R.id.tv_bus_stop_name);
            if (tvBusStopName == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The cast is the last
            // check.
            return new NearbyBusStopFragmentBinding((NestedScrollView) rootView, btnReloadRv, btnToBusStopDetails,
                    cvBusAlert, ivBusLogo, ivPlanner, llBusAccessibility, llRvNextBus,
                    mcvAlertsNotAvailable, mcvWaitingTimesNotAvailable, rvBusLine, transferLayout,
                    tvBusStopAlert, tvBusStopName);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so a missing
        // iv_bus_logo is reported as the entry id/iv_bus_logo rather than as an integer. It throws
        // Resources.NotFoundException if the ID has no name in rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with parent supplied but attachToRoot false, so the inflater can use parent to
     * build the root's layout params without adding the root to it. The root is then added by hand
     * only when asked. parent must be non-null when attachToParent is true, since addView is
     * called on it.
     */
    public static NearbyBusStopFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nearby_bus_stop_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
