/*
 * Binds an entrance list item: eleven child views (two flexbox rows, four images, a linear layout,
 * two text views and two plain divider views), plus the root card exposed under a second field
 * name. inflate builds R.layout.metro_entrance_item and passes its root to bind. bind resolves
 * each child in field order and either returns a fully populated binding or throws, naming the
 * first id it could not find. Every field is final and non-null once constructed, so callers need
 * no null checks.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class EntranceItemBinding {
  /**
   * Same object as brimeLiaItemCardView; kept private and exposed through getRoot.
   */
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

  @NonNull
  public final MaterialCardView brimeLiaItemCardView;

  @NonNull
  public final TextView entranceContent;

  @NonNull
  public final TextView stationTitle;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View vFirstDivider;

  @NonNull
  public final View vTiaDivider;

  /**
   * Takes its arguments in the same order as bind resolves them. Reordering parameters of equal
   * type, such as the four ImageViews, would compile yet silently swap fields.
   */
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

  @NonNull
  public static EntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card. With attachToParent true, a null
    // parent would throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.metro_entrance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntranceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_alert;
      FlexboxLayout alert = ViewBindings.findChildViewById(rootView, R.id.fl_alert);
      if (alert == null) {
        break missingId;
      }

      id = R.id.fl_line_icon;
      FlexboxLayout lineIcon = ViewBindings.findChildViewById(rootView, R.id.fl_line_icon);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.iv_accesibility_icon;
      ImageView accessibilityIcon = ViewBindings.findChildViewById(rootView, R.id.iv_accesibility_icon);
      if (accessibilityIcon == null) {
        break missingId;
      }

      id = R.id.iv_elevator_icon;
      ImageView elevatorIcon = ViewBindings.findChildViewById(rootView, R.id.iv_elevator_icon);
      if (elevatorIcon == null) {
        break missingId;
      }

      id = R.id.iv_entrance_selected;
      ImageView entranceSelected = ViewBindings.findChildViewById(rootView, R.id.iv_entrance_selected);
      if (entranceSelected == null) {
        break missingId;
      }

      id = R.id.iv_stairs_icon;
      ImageView stairsIcon = ViewBindings.findChildViewById(rootView, R.id.iv_stairs_icon);
      if (stairsIcon == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, R.id.ll_details);
      if (details == null) {
        break missingId;
      }

      // The root is cast here with no lookup and no id update, so if it is not a MaterialCardView
      // a ClassCastException is thrown instead of the missing-view exception.
      MaterialCardView brimeLiaItemCardView = (MaterialCardView) rootView;

      id = R.id.tv_entrance_content;
      TextView entranceContent = ViewBindings.findChildViewById(rootView, R.id.tv_entrance_content);
      if (entranceContent == null) {
        break missingId;
      }

      id = R.id.tv_station_title;
      TextView stationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_station_title);
      if (stationTitle == null) {
        break missingId;
      }

      id = R.id.v_first_divider;
      View vFirstDivider = ViewBindings.findChildViewById(rootView, R.id.v_first_divider);
      if (vFirstDivider == null) {
        break missingId;
      }

      id = R.id.v_tia_divider;
      View vTiaDivider = ViewBindings.findChildViewById(rootView, R.id.v_tia_divider);
      if (vTiaDivider == null) {
        break missingId;
      }

      // By this point all eleven lookups have succeeded; the root is cast again for the private
      // rootView field.
      return new EntranceItemBinding((MaterialCardView) rootView, alert, lineIcon, accessibilityIcon,
          elevatorIcon, entranceSelected, stairsIcon, details, brimeLiaItemCardView,
          entranceContent, stationTitle, vFirstDivider, vTiaDivider);
    }
    // Reached only through a break, with id holding the last resource id assigned. For example, a
    // layout lacking R.id.ll_details but having every earlier view gives a message ending in
    // id/ll_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
