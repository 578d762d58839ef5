/*
 * Exposes the label text view inside a card root; bind is its only factory, so the caller supplies
 * an already inflated view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class LabelPickerBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView labelPicker;

  private LabelPickerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView labelPicker) {
    this.rootView = rootView;
    this.labelPicker = labelPicker;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_label_picker;
      TextView labelPicker = ViewBindings.findChildViewById(rootView, R.id.tv_label_picker);
      if (labelPicker == null) {
        break missingId;
      }

      // Reached only when the text view exists; the unchecked cast means a non-card root throws
      // ClassCastException rather than the missing-view exception.
      return new LabelPickerBinding((MaterialCardView) rootView, labelPicker);
    }
    // The message names the resource behind the id, as an entry of the form
    // package:id/tv_label_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
