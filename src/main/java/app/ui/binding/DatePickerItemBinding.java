/*
 * Holds the card root and its single date text view; it offers only bind, so the view must be
 * inflated elsewhere and passed in.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class DatePickerItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView datePicker;

  private DatePickerItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_date_picker;
      TextView datePicker = ViewBindings.findChildViewById(rootView, R.id.tv_date_picker);
      if (datePicker == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a MaterialCardView throws
      // ClassCastException after the text view has been found.
      return new DatePickerItemBinding((MaterialCardView) rootView, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
