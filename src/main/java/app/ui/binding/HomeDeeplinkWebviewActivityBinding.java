/*
 * Binds the home_deeplink_webview_activity layout, a LinearLayout root holding one WebView. The
 * one-argument inflate forwards to the three-argument form, which inflates the tree and passes it
 * to bind. bind finds the WebView by ID and throws an exception naming wb_help if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class HomeDeeplinkWebviewActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webHelp;

  private HomeDeeplinkWebviewActivityBinding(@NonNull final LinearLayout rootView,
      @NonNull final WebView webHelp) {
    this.rootView = rootView;
    this.webHelp = webHelp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDeeplinkWebviewActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent means no parent layout parameters are applied to the root. attachToParent set
    // to false keeps addView from ever being called on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDeeplinkWebviewActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.home_deeplink_webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDeeplinkWebviewActivityBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.wb_help;
      final WebView webHelp = ViewBindings.findChildViewById(rootView, R.id.wb_help);
      if (webHelp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException after the WebView is found.
      return new HomeDeeplinkWebviewActivityBinding((LinearLayout) rootView, webHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
