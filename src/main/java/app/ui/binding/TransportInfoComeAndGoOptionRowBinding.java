package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/** ViewBinding for {@code transport_info_come_and_go_option_simple_row.xml}. */
public final class TransportInfoComeAndGoOptionRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  private TransportInfoComeAndGoOptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is attached only when asked. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static TransportInfoComeAndGoOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_info_come_and_go_option_simple_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportInfoComeAndGoOptionRowBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block reports the ID that was missing.
    int id;
    missingId: {
      id = R.id.tv_transport_info_come_and_go_option_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast must match the layout's top element, which here is a LinearLayout.
      return new TransportInfoComeAndGoOptionRowBinding((LinearLayout) rootView, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
