/*
 * Holds typed references to the views of the stop_metro_station_schedule_activity layout,
 * including two nested bindings built from included sub-layouts. inflate creates the tree
 * detached, optionally adds it to a parent, and passes it to bind. bind checks twelve child ids in
 * a fixed order and builds the object only when all are present. The root must be a LinearLayout,
 * and all fields are final, so one instance stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class StopScheduleBinding2 {
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding rather than a plain View, built by MetroStationScheduleBinding.bind from the
   * view with id include_toolbar.
   */
  @NonNull
  public final MetroStationScheduleBinding toolbar;

  @NonNull
  public final ImageView reloadButton;

  @NonNull
  public final LinearLayout nextDeparturesLayout;

  /**
   * Both no-results fields use RootLinearLayoutBinding, each built from a different included view.
   */
  @NonNull
  public final RootLinearLayoutBinding noResultsSchedule;

  @NonNull
  public final RootLinearLayoutBinding noResultsWaitingRealTime;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final RecyclerView waitingRealTimeList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView baseHourText;

  @NonNull
  public final TextView nextTrainsText;

  @NonNull
  public final TextView realTimeSubtitleText;

  private StopScheduleBinding2(@NonNull LinearLayout root,
      @NonNull MetroStationScheduleBinding toolbar, @NonNull ImageView reloadButton,
      @NonNull LinearLayout nextDeparturesLayout, @NonNull RootLinearLayoutBinding noResultsSchedule,
      @NonNull RootLinearLayoutBinding noResultsWaitingRealTime,
      @NonNull RecyclerView scheduleList, @NonNull RecyclerView waitingRealTimeList,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView baseHourText,
      @NonNull TextView nextTrainsText, @NonNull TextView realTimeSubtitleText) {
    this.root = root;
    this.toolbar = toolbar;
    this.reloadButton = reloadButton;
    this.nextDeparturesLayout = nextDeparturesLayout;
    this.noResultsSchedule = noResultsSchedule;
    this.noResultsWaitingRealTime = noResultsWaitingRealTime;
    this.scheduleList = scheduleList;
    this.waitingRealTimeList = waitingRealTimeList;
    this.textView = textView;
    this.textView2 = textView2;
    this.baseHourText = baseHourText;
    this.nextTrainsText = nextTrainsText;
    this.realTimeSubtitleText = realTimeSubtitleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static StopScheduleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopScheduleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater generate layout parameters from parent
    // while the adding is left to the explicit step below. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.stop_metro_station_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopScheduleBinding2 bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each lookup reassigns id just before it runs, so when the labeled block is exited id names
    // exactly the view that failed, and views later in the order are never looked up.
    missingId: {
      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so any exception from the nested bind
      // surfaces before the later ids are checked.
      MetroStationScheduleBinding toolbar = MetroStationScheduleBinding.bind(include_toolbar);

      id = R.id.iv_reload;
      ImageView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.ll_next_departures;
      LinearLayout nextDeparturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextDeparturesLayout == null) {
        break missingId;
      }

      id = R.id.no_results_schedule;
      View no_results_schedule = ViewBindings.findChildViewById(rootView, id);
      if (no_results_schedule == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the include is found as a plain View and then wrapped by its
      // own binding class.
      RootLinearLayoutBinding noResultsSchedule = RootLinearLayoutBinding.bind(no_results_schedule);

      id = R.id.no_results_waiting_real_time;
      View no_results_waiting_real_time = ViewBindings.findChildViewById(rootView, id);
      if (no_results_waiting_real_time == null) {
        break missingId;
      }
      RootLinearLayoutBinding noResultsWaitingRealTime = RootLinearLayoutBinding.bind(no_results_waiting_real_time);

      id = R.id.rv_schedule;
      RecyclerView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      id = R.id.rv_waiting_real_time;
      RecyclerView waitingRealTimeList = ViewBindings.findChildViewById(rootView, id);
      if (waitingRealTimeList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_base_hour;
      TextView baseHourText = ViewBindings.findChildViewById(rootView, id);
      if (baseHourText == null) {
        break missingId;
      }

      id = R.id.tv_next_trains;
      TextView nextTrainsText = ViewBindings.findChildViewById(rootView, id);
      if (nextTrainsText == null) {
        break missingId;
      }

      id = R.id.tv_real_time_subtitle;
      TextView realTimeSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeSubtitleText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has passed. A root of another type
      // therefore fails here with a ClassCastException, not with the missing-view message.
      return new StopScheduleBinding2((LinearLayout) rootView, toolbar, reloadButton,
          nextDeparturesLayout, noResultsSchedule, noResultsWaitingRealTime, scheduleList,
          waitingRealTimeList, textView, textView2, baseHourText, nextTrainsText,
          realTimeSubtitleText);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, with
    // rv_schedule absent the message ends with id/rv_schedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
