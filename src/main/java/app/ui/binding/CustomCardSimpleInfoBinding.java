/*
 * Wraps the views of the custom_card_simple_info layout in final fields. inflate adds the layout's
 * views to a caller-supplied parent and then runs bind on that parent. bind looks up five children
 * by id and throws on the first one absent, so a returned instance always holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class CustomCardSimpleInfoBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView labelText;

  private CustomCardSimpleInfoBinding(@NonNull View rootView, @NonNull CardView card,
      @NonNull ImageView icon, @NonNull ImageView rightIcon, @NonNull LinearLayout cardLayout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.rightIcon = rightIcon;
    this.cardLayout = cardLayout;
    this.labelText = labelText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCardSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because parent is both where
    // the views go and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent, so the
    // return value is not needed and parent itself becomes the binding's root.
    inflater.inflate(R.layout.custom_card_simple_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomCardSimpleInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Breaking out of the labeled block skips the constructor and falls through to the error path.
    // id always holds the id that just failed, so if iv_right_icon is absent the message ends with
    // its resource name, id/iv_right_icon.
    missingId: {
      id = R.id.card_root;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new CustomCardSimpleInfoBinding(rootView, card, icon, rightIcon, cardLayout,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
