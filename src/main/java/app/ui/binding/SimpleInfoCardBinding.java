/*
 * Binds the custom_layout_card_simple_info layout, which inflate adds straight into a required
 * parent, so the binding's root is that parent rather than a view created from the layout. bind
 * searches the given view for five children, two LinearLayouts, two ImageViews and a TextView, and
 * keeps the view itself as rootView without any cast. There is no attachToParent flag: the content
 * always lands in the parent first, and then that same parent is searched.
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

import com.holabarcelona.R;


public final class SimpleInfoCardBinding {
  /**
   * Typed as plain View because it is whatever container the layout was inflated into; bind stores
   * its argument unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView labelText;

  private SimpleInfoCardBinding(@NonNull View rootView, @NonNull LinearLayout cardRoot,
      @NonNull ImageView iconImage, @NonNull ImageView rightIcon, @NonNull LinearLayout cardLayout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.iconImage = iconImage;
    this.rightIcon = rightIcon;
    this.cardLayout = cardLayout;
    this.labelText = labelText;
  }

  @NonNull
  public static SimpleInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added directly to it; a null parent fails
    // immediately with the message parent instead of deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the result to parent, which is why bind
    // below is given parent rather than the returned view.
    inflater.inflate(R.layout.custom_layout_card_simple_info, parent);
    return bind(parent);
  }

  @NonNull
  public static SimpleInfoCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // If parent already holds an earlier copy of these ids, findChildViewById may return that copy
    // instead of the newly inflated views.
    missingId: {
      id = R.id.card_root;
      LinearLayout cardRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View works as root as long as the five
      // ids are found beneath it.
      return new SimpleInfoCardBinding(rootView, cardRoot, iconImage, rightIcon, cardLayout,
          labelText);
    }
    // id holds the lookup that broke out, so only the first absent child is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
