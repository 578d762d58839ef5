/*
 * Wraps the stops_details_custom_marker layout, a LinearLayout root with one required ImageView.
 * The no-parent inflate forwards to the full form, which inflates without attaching, attaches only
 * when asked, and calls bind. bind either returns the pair of root and icon or throws naming the
 * icon's id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.holabarcelona.R;


public final class StopMarkerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconTypeTransport;

  private StopMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconTypeTransport) {
    this.rootView = rootView;
    this.ivIconTypeTransport = ivIconTypeTransport;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With null and false the result is a standalone view that is not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the explicit addView below is the only place the view can
    // join parent.
    View root = inflater.inflate(R.layout.stops_details_custom_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopMarkerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the error path below can only ever name iv_icon_type_transport.
    missingId: {
      id = R.id.iv_icon_type_transport;
      ImageView ivIconTypeTransport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconTypeTransport == null) {
        break missingId;
      }

      // The root is cast only after the icon is found, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new StopMarkerBinding((LinearLayout) rootView, ivIconTypeTransport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
