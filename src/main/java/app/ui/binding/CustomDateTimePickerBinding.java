/*
 * Binds the views of the custom_layout_date_time_picker layout, whose root is a ScrollView, to
 * typed public fields. This class offers only the three-argument inflate, so callers must pass a
 * parent or an explicit null. inflate builds the tree and delegates to bind, which checks each
 * required child in a fixed order. bind returns a binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.holabarcelona.R;

/**
 * The private constructor is called only from bind, after every child has been found, so no public
 * field of an instance returned by bind is null.
 */
public final class CustomDateTimePickerBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btDialogButtonLeft;

  @NonNull
  public final MaterialButton btDialogButtonRight;

  @NonNull
  public final ImageView imgDayLess;

  @NonNull
  public final ImageView imgDayMore;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TabLayout tlOptions;

  @NonNull
  public final TextView tvResetCalendar;

  @NonNull
  public final TextSwitcher txtSwitchDay;

  private CustomDateTimePickerBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btDialogButtonLeft, @NonNull MaterialButton btDialogButtonRight,
      @NonNull ImageView imgDayLess, @NonNull ImageView imgDayMore, @NonNull TimePicker timePicker,
      @NonNull TabLayout tlOptions, @NonNull TextView tvResetCalendar,
      @NonNull TextSwitcher txtSwitchDay) {
    this.rootView = rootView;
    this.btDialogButtonLeft = btDialogButtonLeft;
    this.btDialogButtonRight = btDialogButtonRight;
    this.imgDayLess = imgDayLess;
    this.imgDayMore = imgDayMore;
    this.timePicker = timePicker;
    this.tlOptions = tlOptions;
    this.tvResetCalendar = tvResetCalendar;
    this.txtSwitchDay = txtSwitchDay;
  }

  @NonNull
  public ScrollView getRoot() {
    // The root is the ScrollView itself, not a child, so it is the view a caller adds to a dialog
    // or container.
    return rootView;
  }

  @NonNull
  public static CustomDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens separately below,
    // so the value returned is the layout root even when it is attached.
    View root = inflater.inflate(R.layout.custom_layout_date_time_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDateTimePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups run in declaration order, which matters only for the error message: if
      // img_day_less and tl_options are both absent, img_day_less is reported, because it is
      // checked first.
      id = R.id.bt_dialog_button_left;
      MaterialButton btDialogButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (btDialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.bt_dialog_button_right;
      MaterialButton btDialogButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (btDialogButtonRight == null) {
        break missingId;
      }

      id = R.id.img_day_less;
      ImageView imgDayLess = ViewBindings.findChildViewById(rootView, id);
      if (imgDayLess == null) {
        break missingId;
      }

      id = R.id.img_day_more;
      ImageView imgDayMore = ViewBindings.findChildViewById(rootView, id);
      if (imgDayMore == null) {
        break missingId;
      }

      id = R.id.time_picker;
      // findChildViewById is generic in its return type, so assigning to TimePicker needs no cast;
      // a view with this ID of another class would throw ClassCastException at this assignment.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tl_options;
      TabLayout tlOptions = ViewBindings.findChildViewById(rootView, id);
      if (tlOptions == null) {
        break missingId;
      }

      id = R.id.tv_reset_calendar;
      TextView tvResetCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvResetCalendar == null) {
        break missingId;
      }

      id = R.id.txt_switch_day;
      TextSwitcher txtSwitchDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchDay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; otherwise ClassCastException is
      // thrown even though every child was found.
      return new CustomDateTimePickerBinding((ScrollView) rootView, btDialogButtonLeft,
          btDialogButtonRight, imgDayLess, imgDayMore, timePicker, tlOptions, tvResetCalendar,
          txtSwitchDay);
    }
    // getResourceName turns the integer ID into its package:type/name form for a readable message;
    // it throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
