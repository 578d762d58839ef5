package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * Binds R.layout.metro_entrance_item. The root must be a MaterialCardView. Every other field is a
 * required child, so all of them are non-null once construction succeeds.
 */
public final class EntranceItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FlexboxLayout alert;

  @NonNull
  public final FlexboxLayout lineIcon;

  @NonNull
  public final ImageView accessibilityIcon;

  @NonNull
  public final ImageView elevatorIcon;

  @NonNull
  public final ImageView entranceSelected;

  @NonNull
  public final ImageView stairsIcon;

  @NonNull
  public final LinearLayout details;

  /**
   * This is the same object as the root returned by getRoot(), kept under its own field name.
   */
  @NonNull
  public final MaterialCardView brimeLiaItemCardView;

  @NonNull
  public final TextView entranceContent;

  @NonNull
  public final TextView stationTitle;

  @NonNull
  public final View vFirstDivider;

  @NonNull
  public final View vTiaDivider;

  private EntranceItemBinding(@NonNull MaterialCardView rootView, @NonNull FlexboxLayout alert,
      @NonNull FlexboxLayout lineIcon, @NonNull ImageView accessibilityIcon,
      @NonNull ImageView elevatorIcon, @NonNull ImageView entranceSelected,
      @NonNull ImageView stairsIcon, @NonNull LinearLayout details,
      @NonNull MaterialCardView brimeLiaItemCardView, @NonNull TextView entranceContent,
      @NonNull TextView stationTitle, @NonNull View vFirstDivider, @NonNull View vTiaDivider) {
    this.rootView = rootView;
    this.alert = alert;
    this.lineIcon = lineIcon;
    this.accessibilityIcon = accessibilityIcon;
    this.elevatorIcon = elevatorIcon;
    this.entranceSelected = entranceSelected;
    this.stairsIcon = stairsIcon;
    this.details = details;
    this.brimeLiaItemCardView = brimeLiaItemCardView;
    this.entranceContent = entranceContent;
    this.stationTitle = stationTitle;
    this.vFirstDivider = vFirstDivider;
    this.vTiaDivider = vTiaDivider;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params
   * and attaching is done separately. Passing attachToParent true needs a non-null parent.
   */
  @NonNull
  public static EntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metro_entrance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, and the first null result ends binding. If several views are
   * absent, only the first one is named.
   */
  @NonNull
  public static EntranceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.fl_alert;
      FlexboxLayout alert = e4.a_2.a(rootView, R.ViewIds.fl_alert);
      if (alert == null) {
        break missingId;
      }

      id = R.ViewIds.fl_line_icon;
      FlexboxLayout lineIcon = e4.a_2.a(rootView, R.ViewIds.fl_line_icon);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_accesibility_icon;
      ImageView accessibilityIcon = e4.a_2.a(rootView, R.ViewIds.iv_accesibility_icon);
      if (accessibilityIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_elevator_icon;
      ImageView elevatorIcon = e4.a_2.a(rootView, R.ViewIds.iv_elevator_icon);
      if (elevatorIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_entrance_selected;
      ImageView entranceSelected = e4.a_2.a(rootView, R.ViewIds.iv_entrance_selected);
      if (entranceSelected == null) {
        break missingId;
      }

      id = R.ViewIds.iv_stairs_icon;
      ImageView stairsIcon = e4.a_2.a(rootView, R.ViewIds.iv_stairs_icon);
      if (stairsIcon == null) {
        break missingId;
      }

      id = R.ViewIds.ll_details;
      LinearLayout details = e4.a_2.a(rootView, R.ViewIds.ll_details);
      if (details == null) {
        break missingId;
      }

      // No id is recorded for this step because it is the root itself. A root of another type
      // throws ClassCastException here instead of the NullPointerException below.
      MaterialCardView brimeLiaItemCardView = (MaterialCardView) rootView;

      id = R.ViewIds.tv_entrance_content;
      TextView entranceContent = e4.a_2.a(rootView, R.ViewIds.tv_entrance_content);
      if (entranceContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_station_title;
      TextView stationTitle = e4.a_2.a(rootView, R.ViewIds.tv_station_title);
      if (stationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.v_first_divider;
      View vFirstDivider = e4.a_2.a(rootView, R.ViewIds.v_first_divider);
      if (vFirstDivider == null) {
        break missingId;
      }

      id = R.ViewIds.v_tia_divider;
      View vTiaDivider = e4.a_2.a(rootView, R.ViewIds.v_tia_divider);
      if (vTiaDivider == null) {
        break missingId;
      }

      return new EntranceItemBinding((MaterialCardView) rootView, alert, lineIcon, accessibilityIcon,
          elevatorIcon, entranceSelected, stairsIcon, details, brimeLiaItemCardView,
          entranceContent, stationTitle, vFirstDivider, vTiaDivider);
    }
    // This is only reached through a break, so id still holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
