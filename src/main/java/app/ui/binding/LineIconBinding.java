/*
 * Binds a line icon whose views are inflated straight into a caller's container. inflate adds the
 * layout's children to parent and then binds against parent itself. The binding's root is
 * therefore the container, typed as plain View, and the four looked-up views sit among its
 * children.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.holabarcelona.R;

public final class LineIconBinding {
  /**
   * Plain View because the root is whatever container the caller gave, not a type fixed by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView linesOperatorIcon;

  @NonNull
  public final ImageView transferOperatorIcon;

  @NonNull
  public final TextView lineNumber;

  @NonNull
  public final TextView lineNumberSize;

  private LineIconBinding(@NonNull View rootView, @NonNull ImageView linesOperatorIcon,
      @NonNull ImageView transferOperatorIcon, @NonNull TextView lineNumber,
      @NonNull TextView lineNumberSize) {
    this.rootView = rootView;
    this.linesOperatorIcon = linesOperatorIcon;
    this.transferOperatorIcon = transferOperatorIcon;
    this.lineNumber = lineNumber;
    this.lineNumberSize = lineNumberSize;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check despite the annotation: without a container there is nothing to inflate
    // into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the layout's views become
    // children of the caller's view group.
    inflater.inflate(R.layout.view_line_icon, parent);
    // bind receives parent, so getRoot returns the caller's container rather than a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static LineIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_lines_operator;
      ImageView linesOperatorIcon = ViewBindings.findChildViewById(rootView, R.id.iv_lines_operator);
      if (linesOperatorIcon == null) {
        break missingId;
      }

      id = R.id.iv_transfer_operator;
      ImageView transferOperatorIcon = ViewBindings.findChildViewById(rootView, R.id.iv_transfer_operator);
      if (transferOperatorIcon == null) {
        break missingId;
      }

      id = R.id.tv_line_number;
      TextView lineNumber = ViewBindings.findChildViewById(rootView, R.id.tv_line_number);
      if (lineNumber == null) {
        break missingId;
      }

      id = R.id.tv_line_number_size;
      TextView lineNumberSize = ViewBindings.findChildViewById(rootView, R.id.tv_line_number_size);
      if (lineNumberSize == null) {
        break missingId;
      }

      // No cast here, unlike the other bindings, since any View is accepted as root.
      return new LineIconBinding(rootView, linesOperatorIcon, transferOperatorIcon, lineNumber,
          lineNumberSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
