/*
 * Turns the planner_walking_results_fragment layout into a holder of typed, non-null references to
 * its button, images, containers, list and text views. inflate builds the view tree under the
 * given parent without attaching it, adds it only on request, and passes the root to bind. bind
 * resolves every id below the NestedScrollView root in a fixed order and stops at the first
 * missing one with a NullPointerException carrying the resource name. The private constructor runs
 * only when all thirteen lookups succeed, so no field of a built holder is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

/**
 * Backing holder for planner_walking_results_fragment.xml.
 */
public final class PlannerWalkingResultsBinding {
    /**
     * The scroll view is the layout's root element. It stays private and is reached through
     * getRoot, while every child view is a public final field.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public view field is final and assigned once in the constructor. A holder therefore
     * keeps pointing at the views of the tree it was bound to.
     */
    @NonNull
    public final MaterialButton btnTprWalkingBuyTickets;

    @NonNull
    public final ImageView ivAlertBikeSteps;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llAlertBikeSteps;

    @NonNull
    public final LinearLayout llTdpRouteInfoContainer;

    @NonNull
    public final LinearLayout llTprWalkingBuyTickets;

    /**
     * Only the RecyclerView reference is held here. This class sets no adapter or layout manager,
     * so whoever uses the holder must supply them.
     */
    @NonNull
    public final RecyclerView rvTripplannerWalkingDetails;

    /**
     * Found by id below the root, so this container is a descendant of the scroll view and never
     * the root itself.
     */
    @NonNull
    public final LinearLayout tripplannerResultWalking;

    @NonNull
    public final TextView tvAlertBikeSteps;

    @NonNull
    public final TextView tvTpdMode;

    @NonNull
    public final TextView tvTpdTime;

    @NonNull
    public final TextView tvTpdTotalTripDistance;

    @NonNull
    public final TextView tvTpdTotalTripTime;

    /**
     * Parameters are positional, and several share a type: five TextViews and four LinearLayouts.
     * Swapping two same-typed arguments in bind still compiles but wires a field to the wrong
     * view, so the argument order must match this list.
     */
    private PlannerWalkingResultsBinding(@NonNull final NestedScrollView rootView,
            @NonNull final MaterialButton btnTprWalkingBuyTickets,
            @NonNull final ImageView ivAlertBikeSteps, @NonNull final ImageView ivBack,
            @NonNull final LinearLayout llAlertBikeSteps,
            @NonNull final LinearLayout llTdpRouteInfoContainer,
            @NonNull final LinearLayout llTprWalkingBuyTickets,
            @NonNull final RecyclerView rvTripplannerWalkingDetails,
            @NonNull final LinearLayout tripplannerResultWalking,
            @NonNull final TextView tvAlertBikeSteps, @NonNull final TextView tvTpdMode,
            @NonNull final TextView tvTpdTime,
            @NonNull final TextView tvTpdTotalTripDistance,
            @NonNull final TextView tvTpdTotalTripTime) {
        this.rootView = rootView;
        this.btnTprWalkingBuyTickets = btnTprWalkingBuyTickets;
        this.ivAlertBikeSteps = ivAlertBikeSteps;
        this.ivBack = ivBack;
        this.llAlertBikeSteps = llAlertBikeSteps;
        this.llTdpRouteInfoContainer = llTdpRouteInfoContainer;
        this.llTprWalkingBuyTickets = llTprWalkingBuyTickets;
        this.rvTripplannerWalkingDetails = rvTripplannerWalkingDetails;
        this.tripplannerResultWalking = tripplannerResultWalking;
        this.tvAlertBikeSteps = tvAlertBikeSteps;
        this.tvTpdMode = tvTpdMode;
        this.tvTpdTime = tvTpdTime;
        this.tvTpdTotalTripDistance = tvTpdTotalTripDistance;
        this.tvTpdTotalTripTime = tvTpdTotalTripTime;
    }

    /**
     * Returns the same NestedScrollView that bind received, the top of the inflated tree rather
     * than any child.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload, so callers always choose a parent and the attach flag.
     * Passing true with a null parent fails at addView.
     */
    @NonNull
    public static PlannerWalkingResultsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // False keeps the returned view as the layout root rather than the parent. The parent
        // still lends its layout params, and attaching is done by hand below.
        final View root = inflater.inflate(R.layout.planner_walking_results_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a NestedScrollView and that holds all thirteen ids below it.
     * Any other root type fails at the cast in the final return, after all lookups have passed.
     */
    @NonNull
    public static PlannerWalkingResultsBinding bind(@NonNull final View rootView) {
        // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
        // result is cast to the variable's type at assignment, so an id bound to a different view
        // class throws ClassCastException here instead of returning null.
        final MaterialButton btnTprWalkingBuyTickets = ViewBindings.findChildViewById(rootView, R.id.btn_tpr_walking_buy_tickets);
        if (btnTprWalkingBuyTickets == null) {
            // getResourceName turns the int id into its package:type/name form, so the message
            // shows the id as written in the layout instead of a bare number.
            final String missingId = rootView.getResources().getResourceName(R.id.btn_tpr_walking_buy_tickets);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivAlertBikeSteps = ViewBindings.findChildViewById(rootView, R.id.iv_alert_bike_steps);
        if (ivAlertBikeSteps == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_alert_bike_steps);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Lookups run in field order and the first failure ends bind. With both iv_back and
        // tv_tpd_time absent, only iv_back is reported.
        final ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_back);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout llAlertBikeSteps = ViewBindings.findChildViewById(rootView, R.id.ll_alert_bike_steps);
        if (llAlertBikeSteps == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.ll_alert_bike_steps);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout llTdpRouteInfoContainer = ViewBindings.findChildViewById(rootView, R.id.ll_tdp_route_info_container);
        if (llTdpRouteInfoContainer == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.ll_tdp_route_info_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout llTprWalkingBuyTickets = ViewBindings.findChildViewById(rootView, R.id.ll_tpr_walking_buy_tickets);
        if (llTprWalkingBuyTickets == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.ll_tpr_walking_buy_tickets);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final RecyclerView rvTripplannerWalkingDetails = ViewBindings.findChildViewById(rootView, R.id.rv_tripplanner_walking_details);
        if (rvTripplannerWalkingDetails == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.rv_tripplanner_walking_details);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout tripplannerResultWalking = ViewBindings.findChildViewById(rootView, R.id.tripplanner_result_walking);
        if (tripplannerResultWalking == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tripplanner_result_walking);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvAlertBikeSteps = ViewBindings.findChildViewById(rootView, R.id.tv_alert_bike_steps);
        if (tvAlertBikeSteps == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_alert_bike_steps);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvTpdMode = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_mode);
        if (tvTpdMode == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_tpd_mode);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvTpdTime = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_time);
        if (tvTpdTime == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_tpd_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvTpdTotalTripDistance = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_total_trip_distance);
        if (tvTpdTotalTripDistance == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_tpd_total_trip_distance);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last check; reaching the return means all thirteen views were found and cast.
        final TextView tvTpdTotalTripTime = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_total_trip_time);
        if (tvTpdTotalTripTime == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_tpd_total_trip_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast last. A layout whose root is not a NestedScrollView but that contains
        // every id gets past all checks and fails only here.
        return new PlannerWalkingResultsBinding((NestedScrollView) rootView, btnTprWalkingBuyTickets,
                ivAlertBikeSteps, ivBack, llAlertBikeSteps, llTdpRouteInfoContainer,
                llTprWalkingBuyTickets, rvTripplannerWalkingDetails, tripplannerResultWalking,
                tvAlertBikeSteps, tvTpdMode, tvTpdTime, tvTpdTotalTripDistance,
                tvTpdTotalTripTime);
    }
}
