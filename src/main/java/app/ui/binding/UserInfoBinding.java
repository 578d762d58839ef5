/*
 * Binds a user info view tree with a ConstraintLayout root, two text views and three image views.
 * Only bind builds it, from a tree the caller already has. The root doubles as profileInfoLayout.
 * The constructor's parameter names differ from the public fields they fill; for example,
 * logoutIcon fills logoutButton.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * Holds final, non-null view references set once from bind.
 */
public final class UserInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, not a separate child found by ID.
   */
  @NonNull
  public final ConstraintLayout profileInfoLayout;

  @NonNull
  public final ImageView anonymousUserIcon;

  @NonNull
  public final ImageView logoutButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProfileText;

  /**
   * Parameters map onto fields by position: userContainer to profileInfoLayout, logoutIcon to
   * logoutButton, profileIcon to profileImage, userNameText to userName.
   */
  private UserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userContainer, @NonNull ImageView anonymousUserIcon,
      @NonNull ImageView logoutIcon, @NonNull ImageView profileIcon,
      @NonNull TextView userNameText, @NonNull TextView userProfileText) {
    this.rootView = rootView;
    this.profileInfoLayout = userContainer;
    this.anonymousUserIcon = anonymousUserIcon;
    this.logoutButton = logoutIcon;
    this.profileImage = profileIcon;
    this.userName = userNameText;
    this.userProfileText = userProfileText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check.
      ConstraintLayout userContainer = (ConstraintLayout) rootView;

      id = R.id.iv_anonymous_user;
      ImageView anonymousUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_logout;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_profile;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_profile;
      TextView userProfileText = ViewBindings.findChildViewById(rootView, id);
      if (userProfileText == null) {
        break missingId;
      }

      // Reached only after all five image and text lookups returned non-null views.
      return new UserInfoBinding((ConstraintLayout) rootView, userContainer, anonymousUserIcon,
          logoutIcon, profileIcon, userNameText, userProfileText);
    }
    // id is the last ID tried, which is the first of the five found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
