/*
 * Binds R.layout.user_profile_account_activity, a NestedScrollView-rooted screen with a save
 * button, two text inputs, header and control layouts, a back image and two text views. inflate
 * builds the tree and passes it to bind. bind resolves eight children by id in a fixed order and
 * only then calls the private constructor, so a returned binding has no null fields. The first id
 * not found ends bind with a NullPointerException that names it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomMaterialButton;

public final class UserProfileAccountBinding {
  private final NestedScrollView rootView;

  /**
   * Bound from R.id.bt_save and cast to the app's CustomMaterialButton type, so the view at that
   * id must be one.
   */
  public final CustomMaterialButton saveButton;

  /**
   * Bound from R.id.et_name; surnameInput comes from R.id.et_surname.
   */
  public final TextInputEditText nameInput;

  public final TextInputEditText surnameInput;

  public final LinearLayout headerLayout;

  public final ImageView backImage;

  /**
   * Bound from R.id.layout_top_controls; headerLayout comes from R.id.header_layout.
   */
  public final LinearLayout topControlsLayout;

  /**
   * Bound from R.id.tv_user_initials; userNameText comes from R.id.tv_user_name.
   */
  public final TextView userInitialsText;

  public final TextView userNameText;

  /**
   * Private, so instances come only from bind after all eight lookups returned views.
   */
  private UserProfileAccountBinding(NestedScrollView rootView,
      CustomMaterialButton saveButton, TextInputEditText nameInput,
      TextInputEditText surnameInput, LinearLayout headerLayout,
      ImageView backImage, LinearLayout topControlsLayout,
      TextView userInitialsText, TextView userNameText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.headerLayout = headerLayout;
    this.backImage = backImage;
    this.topControlsLayout = topControlsLayout;
    this.userInitialsText = userInitialsText;
    this.userNameText = userNameText;
  }

  /**
   * Returns the NestedScrollView root passed to bind.
   */
  public NestedScrollView getRootView() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a parent.
   */
  public static UserProfileAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserProfileAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind then receives.
    View root = inflater.inflate(R.layout.user_profile_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserProfileAccountBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A failed check breaks to the throw after this block; id, set before each lookup, then holds
    // the missing view's id. Example: save, name and surname inputs found but R.id.header_layout
    // absent, so the message names header_layout.
    missingId: {
      id = R.id.bt_save;
      CustomMaterialButton saveButton =
          (CustomMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_surname;
      TextInputEditText surnameInput =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.layout_top_controls;
      LinearLayout topControlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topControlsLayout == null) {
        break missingId;
      }

      id = R.id.tv_user_initials;
      TextView userInitialsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userInitialsText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The only normal exit; the root must be a NestedScrollView or the cast throws
      // ClassCastException.
      return new UserProfileAccountBinding((NestedScrollView) rootView, saveButton, nameInput,
          surnameInput, headerLayout, backImage, topControlsLayout, userInitialsText, userNameText);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
