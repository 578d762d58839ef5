/*
 * Binds the rodalies lines layout, a LinearLayout root holding one RecyclerView, and gives typed
 * access to both; inflate builds the layout, optionally attaches it and then delegates to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class RodaliesLinesFragmentBinding {

  private final LinearLayout rootView;

  public final RecyclerView rvRodalies;

  private RodaliesLinesFragmentBinding(LinearLayout rootView,
      RecyclerView rvRodalies) {
    this.rootView = rootView;
    this.rvRodalies = rvRodalies;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RodaliesLinesFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater itself never attaches, so the
    // binding root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.rodalies_lines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RodaliesLinesFragmentBinding bind(View rootView) {
    int id;
    // There is only one lookup, so a failure always reports rv_rodalies.
    missingId: {
      id = R.id.rv_rodalies;
      RecyclerView rvRodalies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRodalies == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after the RecyclerView is found.
      return new RodaliesLinesFragmentBinding((LinearLayout) rootView, rvRodalies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
