/*
 * Binds the view_filter_chip layout, whose views are inflated straight into a caller-supplied
 * parent. inflate adds the layout's contents to parent and then binds parent itself. The binding's
 * root is therefore the parent, and the image, container and text views are found among its
 * children. bind throws naming the first id it cannot find.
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

public final class FilterChipBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFilterChip;

  @NonNull
  public final LinearLayout llRootFilterChip;

  @NonNull
  public final TextView tvFilterChip;

  private FilterChipBinding(@NonNull View rootView, @NonNull ImageView ivFilterChip,
      @NonNull LinearLayout llRootFilterChip, @NonNull TextView tvFilterChip) {
    this.rootView = rootView;
    this.ivFilterChip = ivFilterChip;
    this.llRootFilterChip = llRootFilterChip;
    this.tvFilterChip = tvFilterChip;
  }

  @NonNull
  public static FilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent,
    // raised before any inflation. The annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored. The views are reached through parent instead.
    inflater.inflate(R.layout.view_filter_chip, parent);
    // Binding parent works because the chip's views are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static FilterChipBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.iv_filter_chip;
      ImageView ivFilterChip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilterChip == null) {
        break missingId;
      }

      id = R.id.ll_root_filter_chip;
      LinearLayout llRootFilterChip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRootFilterChip == null) {
        break missingId;
      }

      id = R.id.tv_filter_chip;
      TextView tvFilterChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterChip == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view class can serve as root here.
      return new FilterChipBinding(rootView, ivFilterChip, llRootFilterChip, tvFilterChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
