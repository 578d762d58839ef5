/*
 * Wraps the views of R.layout.custom_layout_schedule_date_time_picker, a ScrollView-rooted tree of
 * buttons, image views, a TimePicker and text views. inflate builds the tree and passes it to
 * bind. bind resolves ten children by id, casts each to its widget type and only then calls the
 * private constructor, so every field of a returned binding is non-null. The first child not found
 * ends bind with a NullPointerException naming its resource id, and no binding is returned.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;


public final class CustomSchedulePickerBinding {
  private final ScrollView rootView;

  public final MaterialButton add30MinButton;

  public final MaterialButton add60MinButton;

  public final MaterialButton add90MinButton;

  public final MaterialButton customHourButton;

  public final MaterialButton nowButton;

  /**
   * Bound from R.id.img_day_less; dayMoreImage comes from R.id.img_day_more.
   */
  public final ImageView dayLessImage;

  public final ImageView dayMoreImage;

  public final TimePicker timePicker;

  public final TextView currentTimeText;

  /**
   * Bound from R.id.txt_switch_day.
   */
  public final TextSwitcher dayTextSwitcher;

  /**
   * Private, so only bind creates instances, after each of the ten lookups has returned a view.
   */
  private CustomSchedulePickerBinding(ScrollView rootView,
      MaterialButton add30MinButton, MaterialButton add60MinButton,
      MaterialButton add90MinButton, MaterialButton customHourButton,
      MaterialButton nowButton, ImageView dayLessImage,
      ImageView dayMoreImage, TimePicker timePicker,
      TextView currentTimeText, TextSwitcher dayTextSwitcher) {
    this.rootView = rootView;
    this.add30MinButton = add30MinButton;
    this.add60MinButton = add60MinButton;
    this.add90MinButton = add90MinButton;
    this.customHourButton = customHourButton;
    this.nowButton = nowButton;
    this.dayLessImage = dayLessImage;
    this.dayMoreImage = dayMoreImage;
    this.timePicker = timePicker;
    this.currentTimeText = currentTimeText;
    this.dayTextSwitcher = dayTextSwitcher;
  }

  /**
   * Returns the ScrollView passed to bind, which is the layout root when the binding came from
   * inflate.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  public static CustomSchedulePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.custom_layout_schedule_date_time_picker, parent, false);
    // Adding the root here gives the attached result without changing what inflate returned;
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSchedulePickerBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A failed check breaks to the throw after this block. id is assigned before every lookup, so
    // at the break it holds the id that was not found. Example: if the three add buttons are found
    // but R.id.bt_dialog_custom_hour is not, the message names bt_dialog_custom_hour.
    missingId: {
      id = R.id.bt_add_30_min;
      MaterialButton add30MinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add30MinButton == null) {
        break missingId;
      }

      id = R.id.bt_add_60_min;
      MaterialButton add60MinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add60MinButton == null) {
        break missingId;
      }

      id = R.id.bt_add_90_min;
      MaterialButton add90MinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add90MinButton == null) {
        break missingId;
      }

      id = R.id.bt_dialog_custom_hour;
      MaterialButton customHourButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (customHourButton == null) {
        break missingId;
      }

      id = R.id.bt_dialog_now;
      MaterialButton nowButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nowButton == null) {
        break missingId;
      }

      id = R.id.img_day_less;
      ImageView dayLessImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayLessImage == null) {
        break missingId;
      }

      id = R.id.img_day_more;
      ImageView dayMoreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayMoreImage == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView currentTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.txt_switch_day;
      TextSwitcher dayTextSwitcher = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (dayTextSwitcher == null) {
        break missingId;
      }

      // The only normal exit; the root must be a ScrollView or this cast throws
      // ClassCastException.
      return new CustomSchedulePickerBinding((ScrollView) rootView, add30MinButton, add60MinButton,
          add90MinButton, customHourButton, nowButton, dayLessImage, dayMoreImage, timePicker,
          currentTimeText, dayTextSwitcher);
    }
    // Converts the failing numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
