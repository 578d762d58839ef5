/*
 * Gathers the 24 child references of the public line details screen under one LinearLayout root.
 * These are cards for bus and metro alert states, schedule and info, two unavailability cards, the
 * routes list, a scroll view, toolbar and tab includes, and several text views. inflate builds
 * R.layout.public_lines_details_activity, and bind walks the IDs in a fixed order, wrapping the
 * two included layouts in their own bindings. The first ID not found stops the walk and raises
 * NullPointerException with that ID's resource name, so a partly matching layout never yields an
 * instance.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

public final class PublicLinesDetailsBinding {
    private final LinearLayout rootView;

    /**
     * Bound to R.id.bottom_sheet, the first ID that bind checks.
     */
    public final MaterialCardView bottomSheet;

    /**
     * Wraps the custom_tabs include through TabSwitcherBinding, so that include's contents are
     * reached through this object rather than as direct fields.
     */
    public final TabSwitcherBinding customTabs;

    /**
     * Bound to cv_bus_with_alerts; unlike the other alert-state cards, it has no matching dot text
     * view in this binding.
     */
    public final MaterialCardView busWithAlertsCard;

    public final MaterialCardView busWithoutAlertsCard;

    public final MaterialCardView infoLineCard;

    public final MaterialCardView metroWithAlertCard;

    /**
     * Bound to cv_metro_with_line_alert_without_station_alert; the field name drops the station
     * part of the ID.
     */
    public final MaterialCardView metroWithLineAlertCard;

    public final MaterialCardView metroWithoutAlertCard;

    public final MaterialCardView scheduleCard;

    /**
     * Bound to fab_full_screen.
     */
    public final FloatingActionButton fullScreenButton;

    /**
     * Not a toolbar widget: it wraps the include_toolbar view through LineDetailBinding.
     */
    public final LineDetailBinding toolbar;

    /**
     * Bound to iv_transparent.
     */
    public final ImageView transparentImage;

    /**
     * Bound to mcv_alerts_not_available, which uses the mcv_ prefix rather than the cv_ prefix of
     * the cards above.
     */
    public final MaterialCardView alertsNotAvailableCard;

    public final MaterialCardView scheduleNotAvailableCard;

    /**
     * Bound to rv_routes.
     */
    public final RecyclerView routesRecyclerView;

    /**
     * Bound to R.id.scroll and typed as NestedScrollView, so the layout must use that class for
     * the cast to hold.
     */
    public final NestedScrollView scrollView;

    /**
     * Bound to tv_bus_without_alerts_dot, pairing with busWithoutAlertsCard.
     */
    public final TextView busWithoutAlertsDot;

    public final TextView infoDescription;

    public final TextView infoTitle;

    public final TextView metroWithAlertDot;

    /**
     * Bound to tv_metro_with_line_alert_without_station_alert_dot, pairing with
     * metroWithLineAlertCard.
     */
    public final TextView metroWithLineAlertDot;

    public final TextView metroWithoutAlertDot;

    /**
     * Bound to tv_type.
     */
    public final TextView typeText;

    /**
     * Bound to v_info as a plain View; it is the last ID that bind checks.
     */
    public final View infoSeparator;

    /**
     * Parameter order matches the field order and the lookup order in bind. Many arguments share a
     * type, so a swapped pair would still compile and bind the wrong view.
     */
    private PublicLinesDetailsBinding(LinearLayout rootView, MaterialCardView bottomSheet,
            TabSwitcherBinding customTabs, MaterialCardView busWithAlertsCard,
            MaterialCardView busWithoutAlertsCard, MaterialCardView infoLineCard,
            MaterialCardView metroWithAlertCard, MaterialCardView metroWithLineAlertCard,
            MaterialCardView metroWithoutAlertCard, MaterialCardView scheduleCard,
            FloatingActionButton fullScreenButton, LineDetailBinding toolbar,
            ImageView transparentImage, MaterialCardView alertsNotAvailableCard,
            MaterialCardView scheduleNotAvailableCard, RecyclerView routesRecyclerView,
            NestedScrollView scrollView, TextView busWithoutAlertsDot, TextView infoDescription,
            TextView infoTitle, TextView metroWithAlertDot, TextView metroWithLineAlertDot,
            TextView metroWithoutAlertDot, TextView typeText, View infoSeparator) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.customTabs = customTabs;
        this.busWithAlertsCard = busWithAlertsCard;
        this.busWithoutAlertsCard = busWithoutAlertsCard;
        this.infoLineCard = infoLineCard;
        this.metroWithAlertCard = metroWithAlertCard;
        this.metroWithLineAlertCard = metroWithLineAlertCard;
        this.metroWithoutAlertCard = metroWithoutAlertCard;
        this.scheduleCard = scheduleCard;
        this.fullScreenButton = fullScreenButton;
        this.toolbar = toolbar;
        this.transparentImage = transparentImage;
        this.alertsNotAvailableCard = alertsNotAvailableCard;
        this.scheduleNotAvailableCard = scheduleNotAvailableCard;
        this.routesRecyclerView = routesRecyclerView;
        this.scrollView = scrollView;
        this.busWithoutAlertsDot = busWithoutAlertsDot;
        this.infoDescription = infoDescription;
        this.infoTitle = infoTitle;
        this.metroWithAlertDot = metroWithAlertDot;
        this.metroWithLineAlertDot = metroWithLineAlertDot;
        this.metroWithoutAlertDot = metroWithoutAlertDot;
        this.typeText = typeText;
        this.infoSeparator = infoSeparator;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation, equivalent to inflate(inflater, null, false).
     */
    public static PublicLinesDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with addView
     * after inflating with attach set to false. bind then runs on the same root either way.
     */
    public static PublicLinesDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.public_lines_details_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and each one sets id first. For example, if the first ten IDs
     * resolve but include_toolbar does not, id holds R.id.include_toolbar at the break. The
     * remaining 13 lookups are skipped, and the message names include_toolbar.
     */
    public static PublicLinesDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_sheet;
            MaterialCardView bottomSheet = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.custom_tabs;
            View customTabsView = ViewBindings.findChildViewById(rootView, id);
            if (customTabsView == null) {
                break missingId;
            }
            // The include is bound before cv_bus_with_alerts is searched, so an exception from
            // TabSwitcherBinding.bind surfaces ahead of any later missing-ID error.
            TabSwitcherBinding customTabs = TabSwitcherBinding.bind(customTabsView);

            id = R.id.cv_bus_with_alerts;
            MaterialCardView busWithAlertsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (busWithAlertsCard == null) {
                break missingId;
            }

            id = R.id.cv_bus_without_alerts;
            MaterialCardView busWithoutAlertsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (busWithoutAlertsCard == null) {
                break missingId;
            }

            id = R.id.cv_info_line;
            MaterialCardView infoLineCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (infoLineCard == null) {
                break missingId;
            }

            id = R.id.cv_metro_with_alert;
            MaterialCardView metroWithAlertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (metroWithAlertCard == null) {
                break missingId;
            }

            id = R.id.cv_metro_with_line_alert_without_station_alert;
            MaterialCardView metroWithLineAlertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (metroWithLineAlertCard == null) {
                break missingId;
            }

            id = R.id.cv_metro_without_alert;
            MaterialCardView metroWithoutAlertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (metroWithoutAlertCard == null) {
                break missingId;
            }

            id = R.id.cv_schedule;
            MaterialCardView scheduleCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleCard == null) {
                break missingId;
            }

            id = R.id.fab_full_screen;
            FloatingActionButton fullScreenButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fullScreenButton == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // As with custom_tabs, only the include's root is null-checked here.
            // LineDetailBinding.bind then runs on it before iv_transparent is searched.
            LineDetailBinding toolbar = LineDetailBinding.bind(toolbarView);

            id = R.id.iv_transparent;
            ImageView transparentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (transparentImage == null) {
                break missingId;
            }

            id = R.id.mcv_alerts_not_available;
            MaterialCardView alertsNotAvailableCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (alertsNotAvailableCard == null) {
                break missingId;
            }

            id = R.id.mcv_schedule_not_available;
            MaterialCardView scheduleNotAvailableCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleNotAvailableCard == null) {
                break missingId;
            }

            id = R.id.rv_routes;
            RecyclerView routesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (routesRecyclerView == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_bus_without_alerts_dot;
            TextView busWithoutAlertsDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (busWithoutAlertsDot == null) {
                break missingId;
            }

            id = R.id.tv_info_description;
            TextView infoDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoDescription == null) {
                break missingId;
            }

            id = R.id.tv_info_title;
            TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.tv_metro_with_alert_dot;
            TextView metroWithAlertDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (metroWithAlertDot == null) {
                break missingId;
            }

            id = R.id.tv_metro_with_line_alert_without_station_alert_dot;
            TextView metroWithLineAlertDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (metroWithLineAlertDot == null) {
                break missingId;
            }

            id = R.id.tv_metro_without_alert_dot;
            TextView metroWithoutAlertDot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (metroWithoutAlertDot == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.v_info;
            View infoSeparator = ViewBindings.findChildViewById(rootView, id);
            if (infoSeparator == null) {
                break missingId;
            }

            // The LinearLayout cast comes only after all 24 lookups succeed, so a wrong root type
            // is reported after, not before, any missing ID.
            return new PublicLinesDetailsBinding((LinearLayout) rootView, bottomSheet, customTabs,
                    busWithAlertsCard, busWithoutAlertsCard, infoLineCard, metroWithAlertCard,
                    metroWithLineAlertCard, metroWithoutAlertCard, scheduleCard, fullScreenButton,
                    toolbar, transparentImage, alertsNotAvailableCard, scheduleNotAvailableCard,
                    routesRecyclerView, scrollView, busWithoutAlertsDot, infoDescription, infoTitle,
                    metroWithAlertDot, metroWithLineAlertDot, metroWithoutAlertDot, typeText,
                    infoSeparator);
        }
        // Reached only by a break; getResourceName turns the stored id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
