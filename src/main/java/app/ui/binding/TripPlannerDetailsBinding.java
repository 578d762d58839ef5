/*
 * Binds the trip planner details view. Its LinearLayout root is exposed both as the root and as
 * container, alongside a buy-tickets button, three inner containers, a details RecyclerView and
 * two time text views. bind takes an already-inflated root and searches its descendants for seven
 * ids in order. It throws a NullPointerException naming the first id absent, and builds the
 * binding only once all seven are found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class TripPlannerDetailsBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final MaterialButton buyTicketsButton;

    public final LinearLayout routeInfoContainer;

    public final LinearLayout buyTicketsContainer;

    public final FlexboxLayout iconsContainer;

    public final RecyclerView detailsList;

    public final TextView arrivalTime;

    public final TextView totalTripTime;

    private TripPlannerDetailsBinding(LinearLayout rootView, LinearLayout container,
            MaterialButton buyTicketsButton, LinearLayout routeInfoContainer,
            LinearLayout buyTicketsContainer, FlexboxLayout iconsContainer,
            RecyclerView detailsList, TextView arrivalTime, TextView totalTripTime) {
        this.rootView = rootView;
        this.container = container;
        this.buyTicketsButton = buyTicketsButton;
        this.routeInfoContainer = routeInfoContainer;
        this.buyTicketsContainer = buyTicketsContainer;
        this.iconsContainer = iconsContainer;
        this.detailsList = detailsList;
        this.arrivalTime = arrivalTime;
        this.totalTripTime = totalTripTime;
    }

    public static TripPlannerDetailsBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // container is the root itself cast to LinearLayout, since the descendant search never
            // returns the root. This cast runs before any lookup, so a wrong root type throws
            // ClassCastException ahead of any missing-view error.
            LinearLayout container = (LinearLayout) view;

            // If btn_tpd_buy_tickets is found but ll_tdp_route_info_container is not, the break
            // leaves id at the route info id and the five remaining lookups are skipped.
            id = R.id.btn_tpd_buy_tickets;
            MaterialButton buyTicketsButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buyTicketsButton == null) {
                break missingId;
            }

            id = R.id.ll_tdp_route_info_container;
            LinearLayout routeInfoContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (routeInfoContainer == null) {
                break missingId;
            }

            id = R.id.ll_tpd_buy_tickets;
            LinearLayout buyTicketsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (buyTicketsContainer == null) {
                break missingId;
            }

            id = R.id.ll_tpd_icons_container;
            // Cast to FlexboxLayout from the flexbox library; any other view type at this id
            // throws ClassCastException.
            FlexboxLayout iconsContainer = (FlexboxLayout) ViewBindings.findChildViewById(view, id);
            if (iconsContainer == null) {
                break missingId;
            }

            id = R.id.rv_tripplanner_details;
            RecyclerView detailsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (detailsList == null) {
                break missingId;
            }

            id = R.id.tv_tpd_arrival_time;
            TextView arrivalTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (arrivalTime == null) {
                break missingId;
            }

            id = R.id.tv_tpd_total_trip_time;
            TextView totalTripTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalTripTime == null) {
                break missingId;
            }

            // rootView and container receive the same view, so both fields refer to one
            // LinearLayout.
            return new TripPlannerDetailsBinding((LinearLayout) view, container, 
                buyTicketsButton, routeInfoContainer, buyTicketsContainer, iconsContainer, 
                detailsList, arrivalTime, totalTripTime);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
