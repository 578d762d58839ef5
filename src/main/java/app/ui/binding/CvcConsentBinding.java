/*
 * Binds a consent block whose LinearLayout root holds a checkbox and two text views. bind is the
 * only way to build an instance. It resolves the checkbox and the two texts by ID in order,
 * reports the first one missing, and reuses the root itself as the container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class CvcConsentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cvcCheckBox;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView readCvcText;

  @NonNull
  public final TextView personalDataText;

  private CvcConsentBinding(@NonNull final LinearLayout rootView,
      @NonNull final CheckBox cvcCheckBox, @NonNull final LinearLayout container,
      @NonNull final TextView readCvcText, @NonNull final TextView personalDataText) {
    this.rootView = rootView;
    this.cvcCheckBox = cvcCheckBox;
    this.container = container;
    this.readCvcText = readCvcText;
    this.personalDataText = personalDataText;
  }

  @NonNull
  public static CvcConsentBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.cb_i_read_cvc;
      final CheckBox cvcCheckBox = ViewBindings.findChildViewById(rootView, R.id.cb_i_read_cvc);
      if (cvcCheckBox == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root cast to LinearLayout. A root of
      // another type therefore throws ClassCastException here, before either text view is
      // searched.
      final LinearLayout container = (LinearLayout) rootView;
      id = R.id.tv_i_read_cvc;
      final TextView readCvcText = ViewBindings.findChildViewById(rootView, R.id.tv_i_read_cvc);
      if (readCvcText == null) {
        break missingId;
      }

      id = R.id.tv_show_personal_data;
      final TextView personalDataText = ViewBindings.findChildViewById(rootView, R.id.tv_show_personal_data);
      if (personalDataText == null) {
        break missingId;
      }

      // container is passed twice, so rootView and container always refer to the same view.
      return new CvcConsentBinding(container, cvcCheckBox, container, readCvcText, personalDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
