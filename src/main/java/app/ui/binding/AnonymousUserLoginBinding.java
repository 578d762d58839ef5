/*
 * Wraps the views of an inflated login prompt so callers reach the login button and the icon as
 * typed fields instead of looking them up by id. Only bind is offered, so the caller inflates the
 * layout and passes its root in. bind either returns a complete binding or throws an exception
 * naming the first view it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class AnonymousUserLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView anonymousUserIcon;

  private AnonymousUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loginButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView anonymousUserIcon) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.contentLayout = contentLayout;
    this.anonymousUserIcon = anonymousUserIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousUserLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      MaterialButton loginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so both fields hold the same object; it is cast
      // here rather than looked up because the child search only visits the root's descendants,
      // never the root.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.iv_anonymous_user;
      ImageView anonymousUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserIcon == null) {
        break missingId;
      }

      return new AnonymousUserLoginBinding((ConstraintLayout) rootView, loginButton, contentLayout,
          anonymousUserIcon);
    }
    // Reached only through a break, so id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
