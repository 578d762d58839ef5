/*
 * Binds a station marker view: a FrameLayout root with one ImageView named for the marker colour.
 * The parentless inflate overload builds the marker on its own. bind requires iv_marker_color and
 * returns the binding or throws with that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class StationMarkerBinding {
  private final FrameLayout rootView;

  public final ImageView ivMarkerColor;

  private StationMarkerBinding(FrameLayout rootView, ImageView ivMarkerColor) {
    this.rootView = rootView;
    this.ivMarkerColor = ivMarkerColor;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static StationMarkerBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the marker is created unattached and its root layout parameters from
    // the XML are not applied; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  public static StationMarkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_marker_station_normal_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StationMarkerBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_marker_color;
      ImageView ivMarkerColor = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerColor == null) {
        break missingId;
      }

      return new StationMarkerBinding((FrameLayout) rootView, ivMarkerColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
