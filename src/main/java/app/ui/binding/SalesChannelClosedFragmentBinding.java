/*
 * Binds the sales channel closed fragment: its LinearLayout root and a nested
 * SellClosedMessageBinding for the included message layout. inflate builds the tree detached and
 * passes it to bind. bind requires layout_sales_channel_closed and binds its contents through the
 * nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class SalesChannelClosedFragmentBinding {
  private final LinearLayout rootView;

  public final LinearLayout salesChannelClosedLayout;

  public final SellClosedMessageBinding channelClosed;

  private SalesChannelClosedFragmentBinding(LinearLayout rootView,
      LinearLayout salesChannelClosedLayout,
      SellClosedMessageBinding channelClosed) {
    this.rootView = rootView;
    this.salesChannelClosedLayout = salesChannelClosedLayout;
    this.channelClosed = channelClosed;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SalesChannelClosedFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_sales_channel_closed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SalesChannelClosedFragmentBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    LinearLayout salesChannelClosedLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.layout_sales_channel_closed;
      View channelClosed = ViewBindings.findChildViewById(rootView, id);
      if (channelClosed == null) {
        break missingId;
      }
      // Any exception from SellClosedMessageBinding.bind propagates unchanged, since it is outside
      // the missing-id path.
      SellClosedMessageBinding binding_channelClosed = SellClosedMessageBinding.bind(channelClosed);

      return new SalesChannelClosedFragmentBinding((LinearLayout) rootView,
          salesChannelClosedLayout, binding_channelClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
