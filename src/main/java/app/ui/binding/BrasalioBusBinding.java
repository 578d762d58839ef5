/*
 * Holds typed references to the child views of one inflated layout, so callers need no repeated id
 * lookups. inflate builds the view tree and hands it to bind. bind looks up each required child in
 * a fixed order, casts it to its expected widget type and only then calls the private constructor.
 * The first lookup that comes back null stops the search and becomes a NullPointerException naming
 * that view's resource, so a returned binding never holds a null field. Instances keep no state
 * beyond the final references set once at construction.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.ImageViewPager;

/**
 * View binding for R.layout.nearby_bus_brasalio_fragment, rooted at a NestedScrollView. All
 * eleven child views are required.
 */
public final class BrasalioBusBinding {
    /**
     * Exposed through getRootView. bind casts the inflated root to NestedScrollView, so a layout
     * with a different root type fails there with a ClassCastException.
     */
    private final NestedScrollView rootView;

    public final MaterialButton btnBbtStationDetails;

    public final MaterialCardView cvMetroAlert;

    public final ImageView ivBbtStation;

    public final ImageView ivPlanner;

    public final ImageViewPager ivpHeaderImages;

    public final MaterialCardView mcvRoutesTransfer;

    public final TextView tvBbtAddress;

    public final TextView tvBbtDetails;

    public final TextView tvBbtSchedule;

    public final TextView tvBusTuristicRoute;

    public final TextView tvBusTuristicStationName;

    /**
     * Only bind calls this, and only after every argument has passed its null check, which is what
     * lets the public fields be read without null guards.
     */
    private BrasalioBusBinding(NestedScrollView rootView, MaterialButton btnBbtStationDetails,
            MaterialCardView cvMetroAlert, ImageView ivBbtStation, ImageView ivPlanner,
            ImageViewPager ivpHeaderImages, MaterialCardView mcvRoutesTransfer,
            TextView tvBbtAddress, TextView tvBbtDetails, TextView tvBbtSchedule,
            TextView tvBusTuristicRoute, TextView tvBusTuristicStationName) {
        this.rootView = rootView;
        this.btnBbtStationDetails = btnBbtStationDetails;
        this.cvMetroAlert = cvMetroAlert;
        this.ivBbtStation = ivBbtStation;
        this.ivPlanner = ivPlanner;
        this.ivpHeaderImages = ivpHeaderImages;
        this.mcvRoutesTransfer = mcvRoutesTransfer;
        this.tvBbtAddress = tvBbtAddress;
        this.tvBbtDetails = tvBbtDetails;
        this.tvBbtSchedule = tvBbtSchedule;
        this.tvBusTuristicRoute = tvBusTuristicRoute;
        this.tvBusTuristicStationName = tvBusTuristicStationName;
    }

    public NestedScrollView getRootView() {
        return rootView;
    }

    /**
     * Inflates with attachment forced to false and adds the view afterwards, because
     * LayoutInflater returns the parent rather than the new root when asked to attach, and bind
     * needs the new root. With attachToParent true the parent must be non-null, or addView throws
     * a NullPointerException; with false a null parent is accepted.
     */
    public static BrasalioBusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nearby_bus_brasalio_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as it carries all the required ids; a view
     * found under an id but of another widget type fails its cast with a ClassCastException.
     */
    public static BrasalioBusBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. Because the checks run in this order, only the first missing view is
            // reported when several are absent, btn_bbt_station_details before cv_metro_alert and
            // so on.
            id = R.id.btn_bbt_station_details;
            MaterialButton btnBbtStationDetails = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBbtStationDetails == null) {
                break missingId;
            }

            id = R.id.cv_metro_alert;
            MaterialCardView cvMetroAlert = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMetroAlert == null) {
                break missingId;
            }

            id = R.id.iv_bbt_station;
            ImageView ivBbtStation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBbtStation == null) {
                break missingId;
            }

            id = R.id.iv_planner;
            ImageView ivPlanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlanner == null) {
                break missingId;
            }

            id = R.id.ivp_header_images;
            ImageViewPager ivpHeaderImages = (ImageViewPager) ViewBindings.findChildViewById(rootView, id);
            if (ivpHeaderImages == null) {
                break missingId;
            }

            id = R.id.mcv_routes_transfer;
            MaterialCardView mcvRoutesTransfer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvRoutesTransfer == null) {
                break missingId;
            }

            id = R.id.tv_bbt_address;
            TextView tvBbtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBbtAddress == null) {
                break missingId;
            }

            id = R.id.tv_bbt_details;
            TextView tvBbtDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBbtDetails == null) {
                break missingId;
            }

            id = R.id.tv_bbt_schedule;
            TextView tvBbtSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBbtSchedule == null) {
                break missingId;
            }

            id = R.id.tv_bus_turistic_route;
            TextView tvBusTuristicRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBusTuristicRoute == null) {
                break missingId;
            }

            id = R.id.tv_bus_turistic_station_name;
            TextView tvBusTuristicStationName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBusTuristicStationName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the labeled block is left either by
            // this return or by a break.
            return new BrasalioBusBinding((NestedScrollView) rootView, btnBbtStationDetails, cvMetroAlert, ivBbtStation,
                    ivPlanner, ivpHeaderImages, mcvRoutesTransfer, tvBbtAddress, tvBbtDetails, tvBbtSchedule,
                    tvBusTuristicRoute, tvBusTuristicStationName);
        }
        // Example: if iv_planner is absent, the first three lookups succeed and id still holds
        // R.id.iv_planner, so getResourceName yields a name in package:id/iv_planner form that is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
