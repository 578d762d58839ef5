/*
 * Holds typed references to the 41 child views and the root LinearLayout of the
 * stops_details_activity layout, found once so callers need not search for them again. inflate or
 * inflateWithGroup creates the view tree and passes its root to bind. bind looks up every ID in
 * the order the fields are declared and builds a nested LineDetailToolbarBinding for the included
 * toolbar. It either returns a fully populated holder or throws on the first ID that is absent.
 * After construction every field is final and non-null, and no method changes any of them.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomTransfersTabsLayout;

/**
 * Binding class for {@link R.layout#stops_details_activity}.
 */
public final class StopsDetailsActivityBinding {
    /**
     * Root of the layout, exposed through getRoot. bind casts the passed view to LinearLayout only
     * after all 41 child lookups succeed, so a missing child is reported before a wrong root class
     * would raise ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every field below is filled only by bind, and only once each of its ID lookups has returned
     * non-null, so callers can use any of them without a null check.
     */
    @NonNull
    public final MaterialCardView bottomSheet;

    /**
     * The five cv card fields come from five distinct IDs, and bind requires every one of them to
     * exist in the layout, so removing any one from the layout makes bind throw.
     */
    @NonNull
    public final MaterialCardView cvBusWithAlerts;

    @NonNull
    public final MaterialCardView cvBusWithoutAlerts;

    @NonNull
    public final MaterialCardView cvMetroWithAlert;

    @NonNull
    public final MaterialCardView cvMetroWithLineAlertWithoutStationAlert;

    @NonNull
    public final MaterialCardView cvMetroWithoutAlert;

    @NonNull
    public final FloatingActionButton fabFullScreen;

    @NonNull
    public final FloatingActionButton fabPlanner;

    /**
     * Not a view but a nested binding built from the view with ID include_toolbar. The child views
     * of that included layout are reached through it rather than through fields of this class.
     */
    @NonNull
    public final LineDetailToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivBusStopAccessibility;

    @NonNull
    public final ImageView ivTransparent;

    @NonNull
    public final LinearLayout llAccess;

    @NonNull
    public final LinearLayout llAccessibility;

    @NonNull
    public final LinearLayout llBusStopAccessibility;

    @NonNull
    public final LinearLayout llSchedule;

    @NonNull
    public final LinearLayout llStationServices;

    /**
     * The four mcv card fields are likewise required. findChildViewById finds a view whatever its
     * visibility, so hiding one of these cards in the layout is fine but removing it makes bind
     * throw.
     */
    @NonNull
    public final MaterialCardView mcvAccessNotAvailable;

    @NonNull
    public final MaterialCardView mcvAlertsNotAvailable;

    @NonNull
    public final MaterialCardView mcvScheduleNotAvailable;

    @NonNull
    public final MaterialCardView mcvWaitingTimesNotAvailable;

    @NonNull
    public final RecyclerView rvStopsEquipment;

    @NonNull
    public final RecyclerView rvWaitingTimes;

    @NonNull
    public final NestedScrollView scroll;

    /**
     * transferLineLayout and transferStopLayout share the CustomTransfersTabsLayout type but come
     * from the distinct IDs transfer_line_layout and transfer_stop_layout. Swapping those IDs in
     * the layout would swap the fields without any error.
     */
    @NonNull
    public final CustomTransfersTabsLayout transferLineLayout;

    @NonNull
    public final CustomTransfersTabsLayout transferStopLayout;

    @NonNull
    public final TextView tvAccesibilityTitle;

    @NonNull
    public final TextView tvAccess;

    @NonNull
    public final TextView tvBusAccesTitle;

    @NonNull
    public final TextView tvBusWithoutAlertsDot;

    @NonNull
    public final TextView tvElevators;

    @NonNull
    public final TextView tvEquipment;

    @NonNull
    public final TextView tvMetroWithAlertDot;

    @NonNull
    public final TextView tvMetroWithLineAlertWithoutStationAlertDot;

    @NonNull
    public final TextView tvMetroWithoutAlertDot;

    @NonNull
    public final TextView tvSchedule;

    @NonNull
    public final TextView tvServiceStationTitle;

    @NonNull
    public final TextView tvWaitingTimeHeader;

    /**
     * The four divider fields are typed as plain View. bind stores whatever view carries each ID
     * without a cast, so changing a divider's class in the layout needs no change here.
     */
    @NonNull
    public final View vAccessibilityDivider;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vServiceStationDivider;

    @NonNull
    public final View vServicesDivider;

    /**
     * Takes the root plus 41 views in field order and only assigns them. It is private, so bind is
     * the single way to obtain an instance, and all the non-null checks happen there.
     */
    private StopsDetailsActivityBinding(@NonNull final LinearLayout rootView,
            @NonNull final MaterialCardView bottomSheet,
            @NonNull final MaterialCardView cvBusWithAlerts,
            @NonNull final MaterialCardView cvBusWithoutAlerts,
            @NonNull final MaterialCardView cvMetroWithAlert,
            @NonNull final MaterialCardView cvMetroWithLineAlertWithoutStationAlert,
            @NonNull final MaterialCardView cvMetroWithoutAlert,
            @NonNull final FloatingActionButton fabFullScreen,
            @NonNull final FloatingActionButton fabPlanner,
            @NonNull final LineDetailToolbarBinding includeToolbar,
            @NonNull final ImageView ivBusStopAccessibility, @NonNull final ImageView ivTransparent,
            @NonNull final LinearLayout llAccess, @NonNull final LinearLayout llAccessibility,
            @NonNull final LinearLayout llBusStopAccessibility,
            @NonNull final LinearLayout llSchedule,
            @NonNull final LinearLayout llStationServices,
            @NonNull final MaterialCardView mcvAccessNotAvailable,
            @NonNull final MaterialCardView mcvAlertsNotAvailable,
            @NonNull final MaterialCardView mcvScheduleNotAvailable,
            @NonNull final MaterialCardView mcvWaitingTimesNotAvailable,
            @NonNull final RecyclerView rvStopsEquipment, @NonNull final RecyclerView rvWaitingTimes,
            @NonNull final NestedScrollView scroll,
            @NonNull final CustomTransfersTabsLayout transferLineLayout,
            @NonNull final CustomTransfersTabsLayout transferStopLayout,
            @NonNull final TextView tvAccesibilityTitle, @NonNull final TextView tvAccess,
            @NonNull final TextView tvBusAccesTitle,
            @NonNull final TextView tvBusWithoutAlertsDot, @NonNull final TextView tvElevators,
            @NonNull final TextView tvEquipment, @NonNull final TextView tvMetroWithAlertDot,
            @NonNull final TextView tvMetroWithLineAlertWithoutStationAlertDot,
            @NonNull final TextView tvMetroWithoutAlertDot, @NonNull final TextView tvSchedule,
            @NonNull final TextView tvServiceStationTitle,
            @NonNull final TextView tvWaitingTimeHeader,
            @NonNull final View vAccessibilityDivider, @NonNull final View vDivider,
            @NonNull final View vServiceStationDivider,
            @NonNull final View vServicesDivider) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.cvBusWithAlerts = cvBusWithAlerts;
        this.cvBusWithoutAlerts = cvBusWithoutAlerts;
        this.cvMetroWithAlert = cvMetroWithAlert;
        this.cvMetroWithLineAlertWithoutStationAlert = cvMetroWithLineAlertWithoutStationAlert;
        this.cvMetroWithoutAlert = cvMetroWithoutAlert;
        this.fabFullScreen = fabFullScreen;
        this.fabPlanner = fabPlanner;
        this.includeToolbar = includeToolbar;
        this.ivBusStopAccessibility = ivBusStopAccessibility;
        this.ivTransparent = ivTransparent;
        this.llAccess = llAccess;
        this.llAccessibility = llAccessibility;
        this.llBusStopAccessibility = llBusStopAccessibility;
        this.llSchedule = llSchedule;
        this.llStationServices = llStationServices;
        this.mcvAccessNotAvailable = mcvAccessNotAvailable;
        this.mcvAlertsNotAvailable = mcvAlertsNotAvailable;
        this.mcvScheduleNotAvailable = mcvScheduleNotAvailable;
        this.mcvWaitingTimesNotAvailable = mcvWaitingTimesNotAvailable;
        this.rvStopsEquipment = rvStopsEquipment;
        this.rvWaitingTimes = rvWaitingTimes;
        this.scroll = scroll;
        this.transferLineLayout = transferLineLayout;
        this.transferStopLayout = transferStopLayout;
        this.tvAccesibilityTitle = tvAccesibilityTitle;
        this.tvAccess = tvAccess;
        this.tvBusAccesTitle = tvBusAccesTitle;
        this.tvBusWithoutAlertsDot = tvBusWithoutAlertsDot;
        this.tvElevators = tvElevators;
        this.tvEquipment = tvEquipment;
        this.tvMetroWithAlertDot = tvMetroWithAlertDot;
        this.tvMetroWithLineAlertWithoutStationAlertDot = tvMetroWithLineAlertWithoutStationAlertDot;
        this.tvMetroWithoutAlertDot = tvMetroWithoutAlertDot;
        this.tvSchedule = tvSchedule;
        this.tvServiceStationTitle = tvServiceStationTitle;
        this.tvWaitingTimeHeader = tvWaitingTimeHeader;
        this.vAccessibilityDivider = vAccessibilityDivider;
        this.vDivider = vDivider;
        this.vServiceStationDivider = vServiceStationDivider;
        this.vServicesDivider = vServicesDivider;
    }

    /**
     * Returns the same LinearLayout object that bind received and cast.
     */
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Accepts any View but returns normally only for a LinearLayout root that holds all 41 IDs.
     * Otherwise it throws NullPointerException naming the first missing ID, or ClassCastException
     * for a view of the wrong type.
     */
    @NonNull
    public static StopsDetailsActivityBinding bind(@NonNull final View rootView) {
        // id always holds the ID being searched. When a lookup returns null, the break leaves the
        // labelled block with that ID still set, and the code after the block turns it into the
        // error message.
        int id;
        missingId: {
            // Each step below follows one pattern: search rootView for the ID, cast to the field's
            // declared type, and stop at the first miss. A view found under the right ID but of
            // another class fails at the cast with ClassCastException instead of the missing-view
            // error.
            id = R.id.bottom_sheet;
            MaterialCardView bottomSheet = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.cv_bus_with_alerts;
            MaterialCardView cvBusWithAlerts = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBusWithAlerts == null) {
                break missingId;
            }

            id = R.id.cv_bus_without_alerts;
            MaterialCardView cvBusWithoutAlerts = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBusWithoutAlerts == null) {
                break missingId;
            }

            id = R.id.cv_metro_with_alert;
            MaterialCardView cvMetroWithAlert = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMetroWithAlert == null) {
                break missingId;
            }

            id = R.id.cv_metro_with_line_alert_without_station_alert;
            MaterialCardView cvMetroWithLineAlertWithoutStationAlert = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMetroWithLineAlertWithoutStationAlert == null) {
                break missingId;
            }

            id = R.id.cv_metro_without_alert;
            MaterialCardView cvMetroWithoutAlert = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMetroWithoutAlert == null) {
                break missingId;
            }

            id = R.id.fab_full_screen;
            // Both buttons are cast to FloatingActionButton, so a different button class under
            // fab_full_screen or fab_planner would fail at the cast, not as a missing view.
            FloatingActionButton fabFullScreen = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabFullScreen == null) {
                break missingId;
            }

            id = R.id.fab_planner;
            FloatingActionButton fabPlanner = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fabPlanner == null) {
                break missingId;
            }

            // The included toolbar is searched as a plain View because only its presence is
            // checked here. The typed access comes from the nested binding built on the next step.
            id = R.id.include_toolbar;
            View includeToolbar2 = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar2 == null) {
                break missingId;
            }
            // Runs the nested bind before any of the remaining IDs are searched. Whatever
            // LineDetailToolbarBinding.bind does with the included layout therefore happens even
            // when a later lookup fails and the result is discarded.
            LineDetailToolbarBinding includeToolbar = LineDetailToolbarBinding.bind(includeToolbar2);

            id = R.id.iv_bus_stop_accessibility;
            ImageView ivBusStopAccessibility = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBusStopAccessibility == null) {
                break missingId;
            }

            id = R.id.iv_transparent;
            ImageView ivTransparent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTransparent == null) {
                break missingId;
            }

            id = R.id.ll_access;
            LinearLayout llAccess = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAccess == null) {
                break missingId;
            }

            id = R.id.ll_accessibility;
            // The local llAccessibility2 is the value passed to the constructor as
            // llAccessibility; both names refer to the same view.
            LinearLayout llAccessibility2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llAccessibility2 == null) {
                break missingId;
            }

            id = R.id.ll_bus_stop_accessibility;
            LinearLayout llBusStopAccessibility = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llBusStopAccessibility == null) {
                break missingId;
            }

            id = R.id.ll_schedule;
            LinearLayout llSchedule = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSchedule == null) {
                break missingId;
            }

            id = R.id.ll_station_services;
            LinearLayout llStationServices = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llStationServices == null) {
                break missingId;
            }

            id = R.id.mcv_access_not_available;
            MaterialCardView mcvAccessNotAvailable = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvAccessNotAvailable == null) {
                break missingId;
            }

            id = R.id.mcv_alerts_not_available;
            MaterialCardView mcvAlertsNotAvailable = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvAlertsNotAvailable == null) {
                break missingId;
            }

            id = R.id.mcv_schedule_not_available;
            MaterialCardView mcvScheduleNotAvailable = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvScheduleNotAvailable == null) {
                break missingId;
            }

            id = R.id.mcv_waiting_times_not_available;
            MaterialCardView mcvWaitingTimesNotAvailable = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (mcvWaitingTimesNotAvailable == null) {
                break missingId;
            }

            id = R.id.rv_stops_equipment;
            // Both RecyclerView fields are only located here. No adapter or layout manager is set
            // on them in this class.
            RecyclerView rvStopsEquipment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvStopsEquipment == null) {
                break missingId;
            }

            id = R.id.rv_waiting_times;
            RecyclerView rvWaitingTimes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWaitingTimes == null) {
                break missingId;
            }

            id = R.id.scroll;
            // scroll is cast to NestedScrollView, so a plain ScrollView under this ID would fail
            // at the cast.
            NestedScrollView scroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.transfer_line_layout;
            // The two transfer layouts are searched one after the other with the same cast, so a
            // miss on either is reported by its own ID.
            CustomTransfersTabsLayout transferLineLayout = (CustomTransfersTabsLayout) ViewBindings.findChildViewById(rootView, id);
            if (transferLineLayout == null) {
                break missingId;
            }

            id = R.id.transfer_stop_layout;
            CustomTransfersTabsLayout transferStopLayout = (CustomTransfersTabsLayout) ViewBindings.findChildViewById(rootView, id);
            if (transferStopLayout == null) {
                break missingId;
            }

            id = R.id.tv_accesibility_title;
            TextView tvAccesibilityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccesibilityTitle == null) {
                break missingId;
            }

            id = R.id.tv_access;
            TextView tvAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccess == null) {
                break missingId;
            }

            id = R.id.tv_bus_acces_title;
            TextView tvBusAccesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBusAccesTitle == null) {
                break missingId;
            }

            id = R.id.tv_bus_without_alerts_dot;
            TextView tvBusWithoutAlertsDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBusWithoutAlertsDot == null) {
                break missingId;
            }

            id = R.id.tv_elevators;
            TextView tvElevators = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvElevators == null) {
                break missingId;
            }

            id = R.id.tv_equipment;
            TextView tvEquipment = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEquipment == null) {
                break missingId;
            }

            id = R.id.tv_metro_with_alert_dot;
            TextView tvMetroWithAlertDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMetroWithAlertDot == null) {
                break missingId;
            }

            id = R.id.tv_metro_with_line_alert_without_station_alert_dot;
            TextView tvMetroWithLineAlertWithoutStationAlertDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMetroWithLineAlertWithoutStationAlertDot == null) {
                break missingId;
            }

            id = R.id.tv_metro_without_alert_dot;
            TextView tvMetroWithoutAlertDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMetroWithoutAlertDot == null) {
                break missingId;
            }

            id = R.id.tv_schedule;
            TextView tvSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSchedule == null) {
                break missingId;
            }

            id = R.id.tv_service_station_title;
            TextView tvServiceStationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvServiceStationTitle == null) {
                break missingId;
            }

            id = R.id.tv_waiting_time_header;
            TextView tvWaitingTimeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWaitingTimeHeader == null) {
                break missingId;
            }

            id = R.id.v_accessibility_divider;
            // From here on the results are kept as View with no cast, so these four lookups can
            // fail only by being absent.
            View vAccessibilityDivider = ViewBindings.findChildViewById(rootView, id);
            if (vAccessibilityDivider == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_service_station_divider;
            View vServiceStationDivider = ViewBindings.findChildViewById(rootView, id);
            if (vServiceStationDivider == null) {
                break missingId;
            }

            id = R.id.v_services_divider;
            View vServicesDivider = ViewBindings.findChildViewById(rootView, id);
            if (vServicesDivider == null) {
                break missingId;
            }

            // Reached only when all 41 lookups succeeded. The argument order must match the
            // constructor's parameter order exactly, since many adjacent parameters share a type
            // and a swap would still compile.
            return new StopsDetailsActivityBinding((LinearLayout) rootView, bottomSheet,
                cvBusWithAlerts, cvBusWithoutAlerts, cvMetroWithAlert,
                cvMetroWithLineAlertWithoutStationAlert, cvMetroWithoutAlert, fabFullScreen,
                fabPlanner, includeToolbar, ivBusStopAccessibility, ivTransparent, llAccess,
                llAccessibility2, llBusStopAccessibility, llSchedule, llStationServices,
                mcvAccessNotAvailable, mcvAlertsNotAvailable, mcvScheduleNotAvailable,
                mcvWaitingTimesNotAvailable, rvStopsEquipment, rvWaitingTimes, scroll,
                transferLineLayout, transferStopLayout, tvAccesibilityTitle, tvAccess,
                tvBusAccesTitle, tvBusWithoutAlertsDot, tvElevators, tvEquipment,
                tvMetroWithAlertDot, tvMetroWithLineAlertWithoutStationAlertDot,
                tvMetroWithoutAlertDot, tvSchedule, tvServiceStationTitle, tvWaitingTimeHeader,
                vAccessibilityDivider, vDivider, vServiceStationDivider, vServicesDivider);
        }
        // Example: if the first 21 lookups succeed but rv_waiting_times is absent, id still holds
        // R.id.rv_waiting_times and the remaining 19 IDs are never searched. The
        // LineDetailToolbarBinding built earlier is dropped, and the message ends with that view's
        // resource name in the form package:id/rv_waiting_times.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a parent and is
     * never attached. The caller must attach getRoot itself.
     */
    @NonNull
    public static StopsDetailsActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static StopsDetailsActivityBinding inflateWithGroup(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so LayoutInflater returns
        // the layout's own root instead of parent and bind receives the LinearLayout, while parent
        // still supplies layout parameters. Attaching is then done by addView, which needs a
        // non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.stops_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
