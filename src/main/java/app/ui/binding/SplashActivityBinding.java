/*
 * Binds the splash activity layout, exposing its ConstraintLayout root and the logo ImageView.
 * inflate creates the tree, and bind checks that the logo is present before building the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/** ViewBinding for {@code splash_activity.xml}. */
public final class SplashActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoView;

  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logoView) {
    this.rootView = rootView;
    this.logoView = logoView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: a null parent means no parent layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the root is added once.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. If it is absent, the exception names iv_main_logo.
      id = R.id.iv_main_logo;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // The cast comes after the lookup. A root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SplashActivityBinding((ConstraintLayout) rootView, logoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
