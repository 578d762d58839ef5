/*
 * Binds the transport_alert_map_activity layout: an included toolbar bound as a nested
 * ToolbarBinding and a zoomable PhotoView for the map, in a LinearLayout root. Both inflate
 * overloads lead to bind. bind finds the toolbar include first and then the map view, throwing
 * with the name of the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.chrisbanes.photoview.PhotoView;
import com.holabarcelona.R;

public final class TransportAlertMapBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * PhotoView is an ImageView subclass that handles pinch zoom and panning of its image.
   */
  @NonNull
  public final PhotoView ivMap;

  private TransportAlertMapBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull PhotoView ivMap) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivMap = ivMap;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportAlertMapBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always inflates detached with no parent, so nothing is added to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportAlertMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_alert_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportAlertMapBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is checked first. If it is missing, the map view is never looked up and the
      // error names include_toolbar.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_map;
      // The map view must be a PhotoView, and any other class under iv_map fails the cast with
      // ClassCastException.
      PhotoView ivMap = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TransportAlertMapBinding((LinearLayout) rootView, toolbar, ivMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
