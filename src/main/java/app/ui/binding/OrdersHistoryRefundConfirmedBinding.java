/*
 * Binds the views of orders_history_refund_confirmed_activity, whose root is a ScrollView, to
 * typed fields: two linear containers, a close button and icon, an image, and three text views.
 * The one-argument inflate forwards a null parent to the three-argument form. That form inflates
 * the layout, attaches it on request, and delegates to bind. bind checks eight children in order
 * and throws a NullPointerException naming the first absent ID, so a returned binding has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

/**
 * The private constructor is reached only from bind, after all eight lookups have succeeded.
 */
public final class OrdersHistoryRefundConfirmedBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btClose;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private OrdersHistoryRefundConfirmedBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton btClose,
      @NonNull ImageView imageView16, @NonNull LinearLayout infoLayout, @NonNull ImageView ivClose,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btClose = btClose;
    this.imageView16 = imageView16;
    this.infoLayout = infoLayout;
    this.ivClose = ivClose;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @NonNull
  public ScrollView getRoot() {
    // The ScrollView root is what a caller attaches or sets as content; the fields reference views
    // inside it.
    return rootView;
  }

  @NonNull
  public static OrdersHistoryRefundConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives an unattached root that has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersHistoryRefundConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back from the inflater, and addView below attaches
    // it when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.orders_history_refund_confirmed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersHistoryRefundConfirmedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of the lookups decides which ID the error names: if bottom_layout and bt_close
      // are both missing, bottom_layout is reported.
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bt_close;
      MaterialButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.imageView16;
      // The generic lookup types its result by the variable, so a view with this ID of a
      // non-ImageView class throws ClassCastException here instead of being reported as missing.
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order; textView16, textView17 and
      // textView18 share a type, so swapping two of them would still compile but would put the
      // views in the wrong fields.
      return new OrdersHistoryRefundConfirmedBinding((ScrollView) rootView, bottomLayout, btClose,
          imageView16, infoLayout, ivClose, textView16, textView17, textView18);
    }
    // Reached only by a break, with id set to the lookup that returned null; getResourceName
    // throws Resources.NotFoundException if that ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
