/*
 * Binds a scrolling message layout: bind checks for the message text view and wraps it together
 * with the ScrollView root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.holabarcelona.R;

public final class SellClosedMessageBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView sellClosedMessage;

  private SellClosedMessageBinding(@NonNull ScrollView rootView,
      @NonNull TextView sellClosedMessage) {
    this.rootView = rootView;
    this.sellClosedMessage = sellClosedMessage;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellClosedMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_sell_closed_message;
      TextView sellClosedMessage = ViewBindings.findChildViewById(rootView, R.id.tv_sell_closed_message);
      if (sellClosedMessage == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a ScrollView. There is no inflate method, so the
      // caller inflates the layout.
      return new SellClosedMessageBinding((ScrollView) rootView, sellClosedMessage);
    }
    // id is R.id.tv_sell_closed_message, the only lookup, whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
