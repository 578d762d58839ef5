/*
 * Exposes the line container and the walk-line view inside a LinearLayout root. Only bind is
 * offered, so callers pass a view tree they have already inflated or included. bind throws a
 * NullPointerException naming the first id it cannot resolve.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.holabarcelona.R;

public final class LineLayoutBinding {
  private final LinearLayout rootView;

  public final RelativeLayout layoutLine;

  public final View viewWalkLine;

  private LineLayoutBinding(LinearLayout rootView,
      RelativeLayout layoutLine, View viewWalkLine) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.viewWalkLine = viewWalkLine;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LineLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layout_line;
      RelativeLayout layoutLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.view_walk_line;
      View viewWalkLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with a different top element throws
      // ClassCastException after both children were found.
      return new LineLayoutBinding((LinearLayout) rootView, layoutLine, viewWalkLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
