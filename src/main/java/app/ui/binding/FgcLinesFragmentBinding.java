/*
 * Gives typed access to the single RecyclerView in the FGC lines fragment layout. An instance is
 * built by inflate or by bind on an existing tree whose root must be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/** ViewBinding for {@code fgc_lines_fragment.xml}. */
public final class FgcLinesFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFgc;

  private FgcLinesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFgc) {
    this.rootView = rootView;
    this.rvFgc = rvFgc;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgcLinesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching layout params. The root is added by hand
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fgc_lines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgcLinesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If rv_fgc is absent below the root, control skips the constructor. The thrown exception then
    // reports that ID's resource name.
    missingId: {
      id = R.id.rv_fgc;
      RecyclerView rvFgc = ViewBindings.findChildViewById(rootView, id);
      if (rvFgc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the lookup has
      // passed.
      return new FgcLinesFragmentBinding((LinearLayout) rootView, rvFgc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
