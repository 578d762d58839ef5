/*
 * Binds a walk line layout, a LinearLayout root containing a RelativeLayout and a line view. Only
 * bind creates instances. It looks up the RelativeLayout and then the line view by ID, failing
 * with the first missing ID, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class WalkLineBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLine;

  @NonNull
  public final View walkLine;

  private WalkLineBinding(@NonNull final LinearLayout rootView,
      @NonNull final RelativeLayout layoutLine, @NonNull final View walkLine) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.walkLine = walkLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkLineBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.layout_line;
      final RelativeLayout layoutLine = ViewBindings.findChildViewById(rootView, R.id.layout_line);
      if (layoutLine == null) {
        break missingId;
      }

      // Searched only after layout_line was found. The line view is located from the root, so it
      // need not sit inside layoutLine.
      id = R.id.view_walk_line;
      final View walkLine = ViewBindings.findChildViewById(rootView, R.id.view_walk_line);
      if (walkLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WalkLineBinding((LinearLayout) rootView, layoutLine, walkLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
