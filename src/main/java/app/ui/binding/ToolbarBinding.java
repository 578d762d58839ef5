/*
 * Binds an included toolbar layout: bind expects an AppBarLayout root and finds the
 * MaterialToolbar with id R.id.toolbar inside it. GarvoVexNearMeBinding calls bind with its
 * include's root view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.holabarcelona.R;


public final class ToolbarBinding {
  private final AppBarLayout rootView;

  public final MaterialToolbar toolbar;

  private ToolbarBinding(AppBarLayout rootView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public AppBarLayout getRootView() {
    return rootView;
  }

  public static ToolbarBinding bind(View rootView) {
    // With a single required child there is no labeled block; a missing toolbar throws at once
    // with its resource name.
    int id = R.id.toolbar;
    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be an AppBarLayout or this cast throws ClassCastException.
    return new ToolbarBinding((AppBarLayout) rootView, toolbar);
  }
}
