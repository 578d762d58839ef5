/*
 * Binds a group in a stop schedule list: a date row, a nested RecyclerView and a show-more row
 * with its text, all under a LinearLayout root. inflate builds the group, and bind resolves five
 * children in sequence and throws at the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * ViewBinding para R.layout.stop_schedule_group_item
 */
public final class StopScheduleGroupItemBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llShowMoreDays;

    /**
     * Only located here; the caller must give it a layout manager and an adapter before it can
     * show any rows.
     */
    @NonNull
    public final RecyclerView rvSchedule;

    @NonNull
    public final TextView tvDate;

    /**
     * tvShowMoreText and llShowMoreDays are located independently, so changing the label does not
     * change the row's visibility or click handling.
     */
    @NonNull
    public final TextView tvShowMoreText;

    private StopScheduleGroupItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llDate,
            @NonNull LinearLayout llShowMoreDays,
            @NonNull RecyclerView rvSchedule,
            @NonNull TextView tvDate,
            @NonNull TextView tvShowMoreText
    ) {
        this.rootView = rootView;
        this.llDate = llDate;
        this.llShowMoreDays = llShowMoreDays;
        this.rvSchedule = rvSchedule;
        this.tvDate = tvDate;
        this.tvShowMoreText = tvShowMoreText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StopScheduleGroupItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is fixed to false, so inflate returns the group's own root for bind.
        View root = inflater.inflate(R.layout.stop_schedule_group_item, parent, false);
        // With this flag true, a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StopScheduleGroupItemBinding bind(@NonNull View rootView) {
        // Each lookup assigns viewId first, so the exception text names the view that failed.
        int viewId;

        // The search order is ll_date, ll_show_more_days, rv_schedule, tv_date, tv_show_more_text;
        // with both rv_schedule and tv_date absent, only rv_schedule is reported.
        viewId = R.id.ll_date;
        LinearLayout llDate = ViewBindings.findChildViewById(rootView, viewId);
        if (llDate == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.ll_show_more_days;
        LinearLayout llShowMoreDays = ViewBindings.findChildViewById(rootView, viewId);
        if (llShowMoreDays == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.rv_schedule;
        RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, viewId);
        if (rvSchedule == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, viewId);
        if (tvDate == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_show_more_text;
        TextView tvShowMoreText = ViewBindings.findChildViewById(rootView, viewId);
        if (tvShowMoreText == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // The root is cast only after all five views are found; a root that is not a LinearLayout
        // then throws ClassCastException.
        return new StopScheduleGroupItemBinding(
                (LinearLayout) rootView,
                llDate,
                llShowMoreDays,
                rvSchedule,
                tvDate,
                tvShowMoreText
        );
    }
}
