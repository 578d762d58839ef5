/*
 * Binds a ConstraintLayout root holding a call button, a phone number text and an included
 * toolbar. inflate builds the layout and optionally attaches it; the one-argument form returns it
 * detached. bind resolves the three children in order, turning the included toolbar into a nested
 * ToolbarBinding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class PhoneContactBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final ToolbarBinding includedToolbar;

  @NonNull
  public final TextView phoneNumberText;

  private PhoneContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callButton, @NonNull ToolbarBinding includedToolbar,
      @NonNull TextView phoneNumberText) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.includedToolbar = includedToolbar;
    this.phoneNumberText = phoneNumberText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached, without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_contact, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_call_contact;
      MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because it is the root of an included layout. The next line
      // wraps it in ToolbarBinding, so callers reach the toolbar's own views through
      // includedToolbar.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      id = R.id.tv_phone_number_contact;
      TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      // The root cast happens after all three children resolve. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PhoneContactBinding((ConstraintLayout) rootView, callButton,
          binding_includedToolbar, phoneNumberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
