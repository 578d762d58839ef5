/*
 * Binds the custom_switch_text_view layout, a LinearLayout root holding a SwitchView, its label
 * and a divider. inflate creates the tree unattached, optionally adds it to the parent, and
 * delegates to bind. bind resolves the three children by ID in order and fails with the ID of the
 * first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.SwitchView;

public final class CustomSwitchTextViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View divider;

  private CustomSwitchTextViewBinding(@NonNull final LinearLayout rootView,
      @NonNull final SwitchView switchView, @NonNull final TextView text,
      @NonNull final View divider) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.text = text;
    this.divider = divider;
  }

  @NonNull
  public static CustomSwitchTextViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent. The addView call
    // below does the attaching when it is asked for.
    final View root = inflater.inflate(R.layout.custom_switch_text_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchTextViewBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.iosswitchview;
      final SwitchView switchView = ViewBindings.findChildViewById(rootView, R.id.iosswitchview);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_iosswitchview;
      final TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_iosswitchview);
      if (text == null) {
        break missingId;
      }

      id = R.id.v_switch_divider;
      final View divider = ViewBindings.findChildViewById(rootView, R.id.v_switch_divider);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type throws
      // ClassCastException, but only after all three children have been found.
      return new CustomSwitchTextViewBinding((LinearLayout) rootView, switchView, text, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
