/*
 * Wraps the views of a card layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate adds the layout's content to that parent and
 * then hands the parent to bind, which looks up five required child views in a fixed order and
 * fails fast with the name of the first one absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;

public final class CardColorInfoBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView rightIconImage;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView labelText;

  private CardColorInfoBinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull ImageView rightIconImage, @NonNull LinearLayout iconLayout,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.rightIconImage = rightIconImage;
    this.iconLayout = iconLayout;
    this.cardLayout = cardLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static CardColorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a named
    // exception. Without this check, the bind(parent) call below would have no real view to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why the returned
    // view is ignored and parent is bound instead.
    inflater.inflate(R.layout.custom_layout_card_color_info, parent);
    return bind(parent);
  }

  @NonNull
  public static CardColorInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView rightIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIconImage == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      LinearLayout iconLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ll_card;
      ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView is kept as given, with no cast, so
      // any View type is accepted as the root.
      return new CardColorInfoBinding(rootView, iconImage, rightIconImage, iconLayout, cardLayout,
          labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
