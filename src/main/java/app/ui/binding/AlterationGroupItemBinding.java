/*
 * Holds typed references to the views of one alteration group item: a RecyclerView and a TextView
 * under a LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up each
 * child by id and either returns a binding holding them all or throws for the first one that is
 * absent. The fields are final, so a binding never changes after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class AlterationGroupItemBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvAlert;

  public final TextView tvType;

  private AlterationGroupItemBinding(LinearLayout rootView,
      RecyclerView rvAlert, TextView tvType) {
    this.rootView = rootView;
    this.rvAlert = rvAlert;
    this.tvType = tvType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlterationGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent only supplies layout parameters;
    // attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.transport_info_alterations_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlterationGroupItemBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_alert;
      RecyclerView rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new AlterationGroupItemBinding((LinearLayout) rootView, rvAlert, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
