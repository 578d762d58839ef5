/*
 * Binds a fragment layout whose LinearLayout root holds a RecyclerView; inflate creates the tree,
 * and bind checks for the list before wrapping both.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class MetroLinesFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMetro;

  private MetroLinesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMetro) {
    this.rootView = rootView;
    this.rvMetro = rvMetro;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetroLinesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metro_lines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetroLinesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_metro;
      RecyclerView rvMetro = ViewBindings.findChildViewById(rootView, R.id.rv_metro);
      if (rvMetro == null) {
        break missingId;
      }

      // Reached only once the RecyclerView exists; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MetroLinesFragmentBinding((LinearLayout) rootView, rvMetro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
