/*
 * Binds the transport_info_alterations_item layout, a LinearLayout row with an alert-map image, an
 * icon, a title, content text and a divider. bind resolves the children by id in a fixed order and
 * builds the binding when all of them are present. inflate creates the row and binds it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.holabarcelona.R;

public final class TransportInfoAlterationsItemBinding {
  private final LinearLayout rootView;

  public final ImageView ivAlertMap;

  public final ImageView ivTiaIcon;

  /**
   * Holds the root itself, not a separate child, so this field and getRoot return the same
   * LinearLayout.
   */
  public final LinearLayout contentLayout;

  public final TextView tvTiaContent;

  public final TextView tvTiaTitle;

  public final View tiaDivider;

  private TransportInfoAlterationsItemBinding(LinearLayout rootView, ImageView ivAlertMap,
      ImageView ivTiaIcon, LinearLayout contentLayout, TextView tvTiaContent, TextView tvTiaTitle,
      View tiaDivider) {
    this.rootView = rootView;
    this.ivAlertMap = ivAlertMap;
    this.ivTiaIcon = ivTiaIcon;
    this.contentLayout = contentLayout;
    this.tvTiaContent = tvTiaContent;
    this.tvTiaTitle = tvTiaTitle;
    this.tiaDivider = tiaDivider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is iv_alert_map, iv_tia_icon, tv_tia_content, tv_tia_title, v_tia_divider. If
   * only the content text is missing, the title and divider are never searched and the message
   * names tv_tia_content.
   */
  public static TransportInfoAlterationsItemBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.iv_alert_map;
      ImageView ivAlertMap = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertMap == null) {
        break missingId;
      }

      id = R.id.iv_tia_icon;
      ImageView ivTiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTiaIcon == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout passes the two
      // image lookups and then fails here with ClassCastException, before any text view is
      // searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_tia_content;
      TextView tvTiaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaContent == null) {
        break missingId;
      }

      id = R.id.tv_tia_title;
      TextView tvTiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTiaTitle == null) {
        break missingId;
      }

      id = R.id.v_tia_divider;
      View tiaDivider = ViewBindings.findChildViewById(rootView, id);
      if (tiaDivider == null) {
        break missingId;
      }

      return new TransportInfoAlterationsItemBinding((LinearLayout) rootView, ivAlertMap, ivTiaIcon,
          contentLayout, tvTiaContent, tvTiaTitle, tiaDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TransportInfoAlterationsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always sees the row root; attaching, which needs a non-null
    // parent, is done by addView only when requested.
    View root = inflater.inflate(R.layout.transport_info_alterations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
