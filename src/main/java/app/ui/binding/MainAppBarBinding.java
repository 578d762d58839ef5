/*
 * Binds an app bar layout whose AppBarLayout root holds a logo image, a toolbar and a title. bind
 * casts the root first, then looks up the three children by ID in order. It fails with the ID of
 * the first child that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.holabarcelona.R;

public final class MainAppBarBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView mainLogo;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView title;

  private MainAppBarBinding(@NonNull final AppBarLayout rootView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final ImageView mainLogo,
      @NonNull final MaterialToolbar toolbar, @NonNull final TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mainLogo = mainLogo;
    this.toolbar = toolbar;
    this.title = title;
  }

  @NonNull
  public static MainAppBarBinding bind(@NonNull final View rootView) {
    // Because the cast comes before any lookup, a root of the wrong type throws ClassCastException
    // at once, before any child is searched.
    final AppBarLayout appBarLayout = (AppBarLayout) rootView;
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.iv_main_logo;
      final ImageView mainLogo = ViewBindings.findChildViewById(rootView, R.id.iv_main_logo);
      if (mainLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_logo);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The same AppBarLayout fills both rootView and appBarLayout, so the two fields always refer
      // to one view.
      return new MainAppBarBinding(appBarLayout, appBarLayout, mainLogo, toolbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
