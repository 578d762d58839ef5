/*
 * Inflates or binds transport_info_come_and_go_option_complete_row, a LinearLayout root holding an
 * icon and two text views. inflate creates the views and passes the inflated root to bind. bind
 * finds the three children in order and throws a NullPointerException naming the first id it
 * cannot find. getRoot returns the row's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class TransportInfoOptionRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private TransportInfoOptionRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportInfoOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the row's own root, not the parent, so bind gets
    // the right view. When attachToParent is true the row is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.transport_info_come_and_go_option_complete_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportInfoOptionRowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_transport_info_come_and_go_complete_option;
      // A view with this id but another class throws ClassCastException here, before the null
      // check.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_transport_info_come_and_go_complete_option_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_transport_info_come_and_go_complete_option_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after all three
      // children were found.
      return new TransportInfoOptionRowBinding((LinearLayout) rootView, icon, descriptionText,
          titleText);
    }
    // Example: if the icon is found but the description text is absent, id holds
    // R.id.tv_transport_info_come_and_go_complete_option_description, and that full name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
