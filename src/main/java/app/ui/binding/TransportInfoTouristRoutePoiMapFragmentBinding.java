/*
 * Binds a layout whose RelativeLayout root holds a FragmentContainerView for a map and exposes
 * both; inflate builds it, optionally attaches it and then delegates to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class TransportInfoTouristRoutePoiMapFragmentBinding {

  private final RelativeLayout rootView;

  /**
   * Only the container view is bound here; whatever fragment it hosts is not reached through this
   * binding.
   */
  public final FragmentContainerView mapView;

  private TransportInfoTouristRoutePoiMapFragmentBinding(RelativeLayout rootView,
      FragmentContainerView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TransportInfoTouristRoutePoiMapFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.transport_info_tourist_route_poi_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransportInfoTouristRoutePoiMapFragmentBinding bind(View rootView) {
    int id;
    // There is a single lookup, so a missing view always reports map_view.
    missingId: {
      id = R.id.map_view;
      FragmentContainerView mapView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new TransportInfoTouristRoutePoiMapFragmentBinding((RelativeLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
