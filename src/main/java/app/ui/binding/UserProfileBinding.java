/*
 * Binds a profile screen whose root is a NestedScrollView. It exposes a header, back and config
 * images, a top controls container, an options list, and texts for the user's initials and name.
 * Either inflate form builds the tree and passes its root to bind, which looks up seven ids in
 * order and throws naming the first one not found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class UserProfileBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView configButton;

  @NonNull
  public final LinearLayout topControlsLayout;

  /**
   * No adapter is set here, so this list shows no options until a caller attaches one.
   */
  @NonNull
  public final RecyclerView profileOptions;

  @NonNull
  public final TextView userInitials;

  @NonNull
  public final TextView userName;

  private UserProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView backButton,
      @NonNull ImageView configButton, @NonNull LinearLayout topControlsLayout,
      @NonNull RecyclerView profileOptions, @NonNull TextView userInitials,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.configButton = configButton;
    this.topControlsLayout = topControlsLayout;
    this.profileOptions = profileOptions;
    this.userInitials = userInitials;
    this.userName = userName;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorter form with no parent. The root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView itself, which bind needs.
    // With true it would return parent instead. Attaching then happens through addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // R.id.iv_back is also looked up by LineDetailBinding. The search runs only under this
      // rootView, so the same id finds this screen's view.
      id = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_config;
      ImageView configButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (configButton == null) {
        break missingId;
      }

      id = R.id.layout_top_controls;
      LinearLayout topControlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topControlsLayout == null) {
        break missingId;
      }

      id = R.id.rv_profile_options;
      RecyclerView profileOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (profileOptions == null) {
        break missingId;
      }

      id = R.id.tv_user_initials;
      TextView userInitials = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userInitials == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. A root of another class throws ClassCastException
      // rather than the missing-view NullPointerException.
      return new UserProfileBinding((NestedScrollView) rootView, headerLayout, backButton,
          configButton, topControlsLayout, profileOptions, userInitials, userName);
    }
    // Builds the message from the resource name of the id whose lookup failed. A missing user name
    // text, for example, gives a name ending in tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
