/*
 * Binds the deliverables_custom_image layout, which is inflated straight into a caller-supplied
 * parent instead of getting a root of its own. The binding's root is therefore the parent itself.
 * bind searches that parent for the image, label and ticket-number views and throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.holabarcelona.R;

public final class DeliverablesCustomImageBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into, not a view
   * declared by this layout.
   */
  private final View rootView;

  public final ImageView ivDeliverable;

  public final TextView tvDeliverable;

  public final TextView tvTicketNum;

  private DeliverablesCustomImageBinding(View rootView, ImageView ivDeliverable,
      TextView tvDeliverable, TextView tvTicketNum) {
    this.rootView = rootView;
    this.ivDeliverable = ivDeliverable;
    this.tvDeliverable = tvDeliverable;
    this.tvTicketNum = tvTicketNum;
  }

  public static DeliverablesCustomImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required: the two-argument inflate attaches the new views to it, and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.deliverables_custom_image, parent);
    // The parent is bound rather than a newly created root, so its existing children are searched
    // as well.
    return bind(parent);
  }

  public static DeliverablesCustomImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_deliverable;
      ImageView ivDeliverable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeliverable == null) {
        break missingId;
      }

      id = R.id.tv_deliverable;
      TextView tvDeliverable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverable == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      return new DeliverablesCustomImageBinding(rootView, ivDeliverable, tvDeliverable, tvTicketNum
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
