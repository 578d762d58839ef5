/*
 * Binds a LinearLayout-rooted screen with a toolbar, a reload image, two LinearLayouts, three
 * RecyclerViews, five TextViews and two included layouts. inflate builds the tree detached, and
 * bind resolves all fourteen children in a fixed order, wrapping each include in its own
 * RootLinearLayoutBinding. The private constructor is called only when every lookup succeeds. The
 * first null lookup ends in a NullPointerException naming the missing id, so no field of a
 * returned binding is null.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.holabarcelona.R;

public final class StopScheduleBinding {
    /**
     * Returned by getRoot; the final cast in bind to LinearLayout throws ClassCastException if the
     * layout root is another type.
     */
    private final LinearLayout rootView;

    public final ImageView ivReload;

    public final LinearLayout llLinks;

    public final LinearLayout llNextDepartures;

    /**
     * The two no-results fields are separate RootLinearLayoutBinding instances, each wrapping the
     * included view found under its own id.
     */
    public final RootLinearLayoutBinding noResultsSchedule;

    public final RootLinearLayoutBinding noResultsWaitingRealTime;

    public final RecyclerView rvLinks;

    public final RecyclerView rvSchedule;

    public final RecyclerView rvWaitingRealTime;

    public final TextView textView;

    public final TextView textView2;

    public final MaterialToolbar toolbar;

    public final TextView tvBaseHour;

    public final TextView tvNextTrains;

    public final TextView tvRealTimeSubtitle;

    private StopScheduleBinding(LinearLayout rootView, ImageView ivReload,
            LinearLayout llLinks, LinearLayout llNextDepartures,
            RootLinearLayoutBinding noResultsSchedule,
            RootLinearLayoutBinding noResultsWaitingRealTime, RecyclerView rvLinks,
            RecyclerView rvSchedule, RecyclerView rvWaitingRealTime, TextView textView,
            TextView textView2, MaterialToolbar toolbar, TextView tvBaseHour,
            TextView tvNextTrains, TextView tvRealTimeSubtitle) {
        this.rootView = rootView;
        this.ivReload = ivReload;
        this.llLinks = llLinks;
        this.llNextDepartures = llNextDepartures;
        this.noResultsSchedule = noResultsSchedule;
        this.noResultsWaitingRealTime = noResultsWaitingRealTime;
        this.rvLinks = rvLinks;
        this.rvSchedule = rvSchedule;
        this.rvWaitingRealTime = rvWaitingRealTime;
        this.textView = textView;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.tvBaseHour = tvBaseHour;
        this.tvNextTrains = tvNextTrains;
        this.tvRealTimeSubtitle = tvRealTimeSubtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the returned root has no parent yet.
     */
    public static StopScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater so that it hands back the layout root instead of parent, and
     * attaches afterwards only when asked; attachToParent true with a null parent fails in
     * addView.
     */
    public static StopScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.stop_schedule_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StopScheduleBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            // id is written before every lookup so that after a break it still holds the failing
            // id; the check order below decides which one is reported when several are missing.
            id = R.id.iv_reload;
            ImageView ivReload = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReload == null) {
                break missingId;
            }

            id = R.id.ll_links;
            LinearLayout llLinks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLinks == null) {
                break missingId;
            }

            id = R.id.ll_next_departures;
            LinearLayout llNextDepartures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNextDepartures == null) {
                break missingId;
            }

            id = R.id.no_results_schedule;
            // An include is fetched as a plain View and passed to RootLinearLayoutBinding.bind,
            // which handles the included children, so no widget cast is applied here.
            View noResultsSchedule = ViewBindings.findChildViewById(rootView, id);
            if (noResultsSchedule == null) {
                break missingId;
            }
            RootLinearLayoutBinding binding_noResultsSchedule = RootLinearLayoutBinding
                    .bind(noResultsSchedule);

            id = R.id.no_results_waiting_real_time;
            View noResultsWaitingRealTime = ViewBindings.findChildViewById(rootView, id);
            if (noResultsWaitingRealTime == null) {
                break missingId;
            }
            // Wrapped with the same binding class as no_results_schedule, so the two fields expose
            // the same set of child references for two different views.
            RootLinearLayoutBinding binding_noResultsWaitingRealTime = RootLinearLayoutBinding
                    .bind(noResultsWaitingRealTime);

            id = R.id.rv_links;
            RecyclerView rvLinks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvLinks == null) {
                break missingId;
            }

            id = R.id.rv_schedule;
            RecyclerView rvSchedule = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSchedule == null) {
                break missingId;
            }

            id = R.id.rv_waiting_real_time;
            RecyclerView rvWaitingRealTime = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWaitingRealTime == null) {
                break missingId;
            }

            // The ids textView and textView2 are checked the same way as the rest, and a missing
            // one is reported under that exact resource name.
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_base_hour;
            TextView tvBaseHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBaseHour == null) {
                break missingId;
            }

            id = R.id.tv_next_trains;
            TextView tvNextTrains = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNextTrains == null) {
                break missingId;
            }

            id = R.id.tv_real_time_subtitle;
            TextView tvRealTimeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRealTimeSubtitle == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups passed, so every argument is non-null.
            return new StopScheduleBinding((LinearLayout) rootView, ivReload, llLinks, llNextDepartures,
                    binding_noResultsSchedule, binding_noResultsWaitingRealTime, rvLinks, rvSchedule,
                    rvWaitingRealTime, textView, textView2, toolbar, tvBaseHour, tvNextTrains, tvRealTimeSubtitle);
        }
        // Example: if tv_base_hour is missing, the eleven lookups before it pass and id holds
        // R.id.tv_base_hour, so the message ends with its package:id/tv_base_hour name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
