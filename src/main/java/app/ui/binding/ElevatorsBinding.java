/*
 * Binds the elevators screen: a nested elevator toolbar binding and a RecyclerView under a
 * LinearLayout root. The inflate overloads build the tree and call bind. bind finds the toolbar's
 * include container, binds it through ElevatorToolbarBinding.bind, then finds the list, throwing
 * for the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class ElevatorsBinding {
  private final LinearLayout rootView;

  public final ElevatorToolbarBinding includeToolbar;

  public final RecyclerView rvItinerary;

  private ElevatorsBinding(LinearLayout rootView,
      ElevatorToolbarBinding includeToolbar, RecyclerView rvItinerary) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvItinerary = rvItinerary;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ElevatorsBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is not attached and its XML layout parameters are not applied;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ElevatorsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elevators_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ElevatorsBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any failure inside ElevatorToolbarBinding.bind is raised before rv_itinerary is looked up,
      // because the nested binding is built as soon as its container is found.
      ElevatorToolbarBinding binding_includeToolbar = ElevatorToolbarBinding.bind(includeToolbar);

      id = R.id.rv_itinerary;
      RecyclerView rvItinerary = ViewBindings.findChildViewById(rootView, id);
      if (rvItinerary == null) {
        break missingId;
      }

      return new ElevatorsBinding((LinearLayout) rootView, binding_includeToolbar, rvItinerary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
