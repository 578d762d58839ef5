/*
 * Holds typed references to the views of the bus_lines_fragment layout. inflate builds the view
 * tree without attaching it, adds it to the parent if asked, and hands the root to bind. bind
 * looks up each required child by ID in a fixed order, and wraps the no-results view in its own
 * LinearRootBinding. When every view is found, the public fields point straight at them; the first
 * missing view stops the lookup and raises an exception naming its ID. The root must be a
 * LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class BusLinesFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView filtersIcon;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final RelativeLayout selectedFiltersLayout;

  @NonNull
  public final RecyclerView busGroupsList;

  @NonNull
  public final TextView filtersSelectedValue;

  @NonNull
  public final TextView linesHeader;

  /**
   * Binding of the included no-results layout rather than a raw view, so that layout's children
   * are reachable through this field.
   */
  @NonNull
  public final LinearRootBinding noResultsView;

  private BusLinesFragmentBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView filtersIcon, @NonNull final LinearLayout filtersLayout,
      @NonNull final RelativeLayout selectedFiltersLayout,
      @NonNull final RecyclerView busGroupsList, @NonNull final TextView filtersSelectedValue,
      @NonNull final TextView linesHeader, @NonNull final LinearRootBinding noResultsView) {
    this.rootView = rootView;
    this.filtersIcon = filtersIcon;
    this.filtersLayout = filtersLayout;
    this.selectedFiltersLayout = selectedFiltersLayout;
    this.busGroupsList = busGroupsList;
    this.filtersSelectedValue = filtersSelectedValue;
    this.linesHeader = linesHeader;
    this.noResultsView = noResultsView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLinesFragmentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent still supplies layout parameters for that root.
    final View root = inflater.inflate(R.layout.bus_lines_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLinesFragmentBinding bind(@NonNull final View rootView) {
    // Holds the ID being looked up. It is assigned before each lookup, so on a break it names the
    // view that was missing.
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.iv_filters;
      final ImageView filtersIcon = ViewBindings.findChildViewById(rootView, R.id.iv_filters);
      if (filtersIcon == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      final LinearLayout filtersLayout = ViewBindings.findChildViewById(rootView, R.id.ll_filters);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.rl_filters_selected;
      final RelativeLayout selectedFiltersLayout = ViewBindings.findChildViewById(rootView, R.id.rl_filters_selected);
      if (selectedFiltersLayout == null) {
        break missingId;
      }

      id = R.id.rv_bus_groups;
      final RecyclerView busGroupsList = ViewBindings.findChildViewById(rootView, R.id.rv_bus_groups);
      if (busGroupsList == null) {
        break missingId;
      }

      id = R.id.tv_filters_selected_value;
      final TextView filtersSelectedValue = ViewBindings.findChildViewById(rootView, R.id.tv_filters_selected_value);
      if (filtersSelectedValue == null) {
        break missingId;
      }

      id = R.id.tv_lines_header;
      final TextView linesHeader = ViewBindings.findChildViewById(rootView, R.id.tv_lines_header);
      if (linesHeader == null) {
        break missingId;
      }

      id = R.id.v_error_no_results;
      final View noResultsView = ViewBindings.findChildViewById(rootView, R.id.v_error_no_results);
      if (noResultsView == null) {
        break missingId;
      }
      // The child views of the included layout are resolved inside LinearRootBinding.bind, not
      // here.
      final LinearRootBinding noResultsViewBinding = LinearRootBinding.bind(noResultsView);

      return new BusLinesFragmentBinding((LinearLayout) rootView, filtersIcon, filtersLayout, selectedFiltersLayout, busGroupsList, filtersSelectedValue, linesHeader, noResultsViewBinding);
    }
    // Example: if both tv_filters_selected_value and tv_lines_header are absent, id still holds
    // R.id.tv_filters_selected_value when the block breaks, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
