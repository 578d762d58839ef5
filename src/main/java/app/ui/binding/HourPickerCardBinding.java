/*
 * Binds a card layout whose MaterialCardView root contains a single hour picker text view. Only
 * bind creates instances, and getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class HourPickerCardBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView hourPicker;

  private HourPickerCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final TextView hourPicker) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HourPickerCardBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.tv_hour_picker;
      final TextView hourPicker = ViewBindings.findChildViewById(rootView, R.id.tv_hour_picker);
      if (hourPicker == null) {
        break missingId;
      }

      // The view passed to bind must itself be a MaterialCardView. Otherwise this cast throws
      // ClassCastException, even though the text view was found.
      return new HourPickerCardBinding((MaterialCardView) rootView, hourPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
