/*
 * Binds an option card: inflate creates the layout, and bind collects its icon, two text views and
 * the card itself into typed fields. bind looks the children up in field order and throws on the
 * first missing id, so a partial binding never exists.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class DownloadsOptionsItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView optionIconIv;

  @NonNull
  public final MaterialCardView optionsCardView;

  @NonNull
  public final TextView optionTxtTv;

  @NonNull
  public final TextView subtitleOption;

  private DownloadsOptionsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView optionIconIv, @NonNull MaterialCardView optionsCardView,
      @NonNull TextView optionTxtTv, @NonNull TextView subtitleOption) {
    this.rootView = rootView;
    this.optionIconIv = optionIconIv;
    this.optionsCardView = optionsCardView;
    this.optionTxtTv = optionTxtTv;
    this.subtitleOption = subtitleOption;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadsOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params; addView does the attaching, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.downloads_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsOptionsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_option;
      ImageView optionIconIv = ViewBindings.findChildViewById(rootView, R.id.iv_option);
      if (optionIconIv == null) {
        break missingId;
      }

      // optionsCardView is the root itself cast to its card type, not a child lookup, so it needs
      // no id and can never be missing; it and getRoot return the same object.
      MaterialCardView optionsCardView = (MaterialCardView) rootView;

      // optionTxtTv is bound to R.id.tv_description and subtitleOption below to R.id.tv_title;
      // changing either id in the layout means changing it here too.
      id = R.id.tv_description;
      TextView optionTxtTv = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (optionTxtTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView subtitleOption = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (subtitleOption == null) {
        break missingId;
      }

      return new DownloadsOptionsItemBinding((MaterialCardView) rootView, optionIconIv,
          optionsCardView, optionTxtTv, subtitleOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
