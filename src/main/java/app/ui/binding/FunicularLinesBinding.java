/*
 * Gives typed access to the full-screen button and the option container of
 * funicular_lines_fragment, which sit under a LinearLayout root. inflate builds the tree, attaches
 * it only on request, and passes the root to bind. bind resolves both children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

/**
 * The fields are final and set once by the private constructor, so to bind a different tree,
 * inflate or bind again.
 */
public final class FunicularLinesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabFullScreen;

  @NonNull
  public final LinearLayout llFunicularOption;

  private FunicularLinesBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabFullScreen, @NonNull LinearLayout llFunicularOption) {
    this.rootView = rootView;
    this.fabFullScreen = fabFullScreen;
    this.llFunicularOption = llFunicularOption;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunicularLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the layout root; when attachToParent is
    // true, addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.funicular_lines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunicularLinesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The full-screen button is checked before the option container, so if both are absent,
      // fab_full_screen is the ID reported.
      id = R.id.fab_full_screen;
      FloatingActionButton fabFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_funicular_option;
      LinearLayout llFunicularOption = ViewBindings.findChildViewById(rootView, id);
      if (llFunicularOption == null) {
        break missingId;
      }

      // llFunicularOption and the root are both LinearLayouts but stay distinct: the root is the
      // cast argument, and the child comes from its own ID lookup.
      return new FunicularLinesBinding((LinearLayout) rootView, fabFullScreen, llFunicularOption);
    }
    // The break above leaves id set to the failing lookup, and that value is resolved here to a
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
