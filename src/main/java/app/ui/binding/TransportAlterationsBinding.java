/*
 * Binds the transport alterations screen: a nested toolbar binding, a RecyclerView of groups and a
 * detail TextView under a LinearLayout root. Both inflate overloads end in bind. bind resolves the
 * toolbar include, binds it through ToolbarBinding.bind, then finds the list and the text. It
 * throws with the resource name of the first id that is missing.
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

public final class TransportAlterationsBinding {
  private final LinearLayout rootView;

  public final ToolbarBinding includeToolbar;

  public final RecyclerView rvGroup;

  public final TextView tvAlertTypeDetail;

  private TransportAlterationsBinding(LinearLayout rootView,
      ToolbarBinding includeToolbar, RecyclerView rvGroup,
      TextView tvAlertTypeDetail) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvGroup = rvGroup;
    this.tvAlertTypeDetail = tvAlertTypeDetail;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TransportAlterationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TransportAlterationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root remains the layout's LinearLayout for bind to cast;
    // attachment, when asked for, is a separate addView on parent.
    View root = inflater.inflate(R.layout.transport_info_alterations_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TransportAlterationsBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      // This is checked last, so with both rv_group and tv_alert_type_detail absent the error
      // names only rv_group.
      id = R.id.tv_alert_type_detail;
      TextView tvAlertTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTypeDetail == null) {
        break missingId;
      }

      return new TransportAlterationsBinding((LinearLayout) rootView, binding_includeToolbar,
          rvGroup, tvAlertTypeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
