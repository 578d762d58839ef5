/*
 * Wraps a station search view tree the caller has already inflated. The only way in is bind, which
 * looks up thirteen IDs in a fixed order; one of them is an included toolbar wrapped in its own
 * binding. The instance is built only after every lookup succeeds. On the first failure, bind
 * throws NullPointerException naming that view's resource name. The result carries buttons, cards,
 * icons, spacing views, a top control layout and the group station RecyclerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

/**
 * Every field is final, non-null and set once by the private constructor, which only bind calls.
 */
public final class StationSearchBinding {
  /**
   * Root of the bound tree, kept private; the public fields reach its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton locationButton;

  @NonNull
  public final MaterialCardView searchButtonCard;

  /**
   * Nested binding over the view with ID include_toolbar, built by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView transportTypeIcon;

  @NonNull
  public final LinearLayout bottomSpacesLayout;

  /**
   * Assigning a looked-up view to Space inserts a cast. A view of another class under this ID
   * throws ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final Space midSpace;

  /**
   * Found by ID layout_space_with_bottom_sheet, under the same Space typing rule as midSpace.
   */
  @NonNull
  public final Space spaceWithBottomSheet;

  /**
   * Found by ID layout_space_without_bottom_sheet, also required to be a Space.
   */
  @NonNull
  public final Space spaceWithoutBottomSheet;

  @NonNull
  public final LinearLayout topControlLayout;

  @NonNull
  public final MaterialCardView stationGroupCard;

  @NonNull
  public final MaterialCardView metroTopStationGroupCard;

  @NonNull
  public final RecyclerView groupStationList;

  private StationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton locationButton, @NonNull MaterialCardView searchButtonCard,
      @NonNull ToolbarBinding toolbarInclude, @NonNull ImageView closeIcon,
      @NonNull ImageView transportTypeIcon, @NonNull LinearLayout bottomSpacesLayout,
      @NonNull Space midSpace, @NonNull Space spaceWithBottomSheet,
      @NonNull Space spaceWithoutBottomSheet, @NonNull LinearLayout topControlLayout,
      @NonNull MaterialCardView stationGroupCard,
      @NonNull MaterialCardView metroTopStationGroupCard, @NonNull RecyclerView groupStationList) {
    this.rootView = rootView;
    this.locationButton = locationButton;
    this.searchButtonCard = searchButtonCard;
    this.toolbarInclude = toolbarInclude;
    this.closeIcon = closeIcon;
    this.transportTypeIcon = transportTypeIcon;
    this.bottomSpacesLayout = bottomSpacesLayout;
    this.midSpace = midSpace;
    this.spaceWithBottomSheet = spaceWithBottomSheet;
    this.spaceWithoutBottomSheet = spaceWithoutBottomSheet;
    this.topControlLayout = topControlLayout;
    this.stationGroupCard = stationGroupCard;
    this.metroTopStationGroupCard = metroTopStationGroupCard;
    this.groupStationList = groupStationList;
  }

  @NonNull
  public static StationSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from any step leaves id naming the view that was
    // absent. For example, if iv_close is missing, the first two lookups and the toolbar binding
    // succeed, and the exception names iv_close.
    missingId: {
      id = R.id.btn_location;
      FloatingActionButton locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.card_search_button;
      MaterialCardView searchButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonCard == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Found as a plain View; its children are resolved by ToolbarBinding.bind, which can throw
      // for them.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The underscore keeps the nested binding apart from the raw included view.
      ToolbarBinding toolbarInclude_ = ToolbarBinding.bind(toolbarInclude);

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_type_transport;
      ImageView transportTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (transportTypeIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom_spaces;
      LinearLayout bottomSpacesLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacesLayout == null) {
        break missingId;
      }

      id = R.id.layout_space_mid;
      Space midSpace = ViewBindings.findChildViewById(rootView, id);
      if (midSpace == null) {
        break missingId;
      }

      id = R.id.layout_space_with_bottom_sheet;
      Space spaceWithBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_space_without_bottom_sheet;
      Space spaceWithoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_top_control;
      LinearLayout topControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (topControlLayout == null) {
        break missingId;
      }

      // Looked up by the ID as it stands in the resources.
      id = R.id.mcv_estacions_grup;
      MaterialCardView stationGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (stationGroupCard == null) {
        break missingId;
      }

      id = R.id.metro_top_estacions_grup;
      MaterialCardView metroTopStationGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (metroTopStationGroupCard == null) {
        break missingId;
      }

      id = R.id.rv_group_station;
      RecyclerView groupStationList = ViewBindings.findChildViewById(rootView, id);
      if (groupStationList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups. A root of
      // another type throws ClassCastException.
      return new StationSearchBinding((ConstraintLayout) rootView, locationButton, searchButtonCard,
          toolbarInclude_, closeIcon, transportTypeIcon, bottomSpacesLayout, midSpace,
          spaceWithBottomSheet, spaceWithoutBottomSheet, topControlLayout, stationGroupCard,
          metroTopStationGroupCard, groupStationList);
    }
    // Reached only through a break. It reports the resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
