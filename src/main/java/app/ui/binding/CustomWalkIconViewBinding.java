/*
 * Inflates a walker icon layout directly into a parent and binds the walker layout and
 * total-walk-time label found under it. The binding's root is the parent passed to inflate, not a
 * view created by the inflation. bind throws a NullPointerException naming the first of the two
 * ids that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class CustomWalkIconViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout walkerLayout;

  @NonNull
  public final TextView totalWalkTimeText;

  private CustomWalkIconViewBinding(@NonNull View rootView, @NonNull LinearLayout walkerLayout,
      @NonNull TextView totalWalkTimeText) {
    this.rootView = rootView;
    this.walkerLayout = walkerLayout;
    this.totalWalkTimeText = totalWalkTimeText;
  }

  @NonNull
  public static CustomWalkIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent before any inflation when no parent is supplied.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. The inflated views therefore
    // become children of parent, and bind searches parent's subtree for them.
    inflater.inflate(R.layout.custom_walk_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomWalkIconViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_tpr_item_walker;
      LinearLayout walkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerLayout == null) {
        break missingId;
      }

      id = R.id.tv_tpr_item_total_walk_time;
      TextView totalWalkTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalWalkTimeText == null) {
        break missingId;
      }

      return new CustomWalkIconViewBinding(rootView, walkerLayout, totalWalkTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
