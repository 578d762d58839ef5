/*
 * Exposes the downgrade banner's views. bind takes an existing LinearLayout root, looks up six
 * child views by id in a fixed order and returns an instance that holds them as final fields.
 * There is no inflate method, so the caller must already hold an inflated tree with these ids. A
 * missing child aborts bind with a NullPointerException naming that id, and no partial binding is
 * returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class DowngradeBannerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreInfo;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCloseBbt;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgBbt;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View vDowngradeBackground;

  private DowngradeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMoreInfo, @NonNull ImageView ivBanner, @NonNull ImageView ivCloseBbt,
      @NonNull TextView tvMessage, @NonNull TextView tvMsgBbt,
      @NonNull View vDowngradeBackground) {
    this.rootView = rootView;
    this.btnMoreInfo = btnMoreInfo;
    this.ivBanner = ivBanner;
    this.ivCloseBbt = ivCloseBbt;
    this.tvMessage = tvMessage;
    this.tvMsgBbt = tvMsgBbt;
    this.vDowngradeBackground = vDowngradeBackground;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowngradeBannerBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break leaves the labeled block it still
    // holds the id that failed; only the first absent view in lookup order, starting at
    // btn_more_info, is reported.
    int id;
    missingId: {
      id = R.id.btn_more_info;
      TextView btnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close_bbt;
      ImageView ivCloseBbt = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBbt == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_bbt;
      TextView tvMsgBbt = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBbt == null) {
        break missingId;
      }

      id = R.id.v_downgrade_background;
      View vDowngradeBackground = ViewBindings.findChildViewById(rootView, id);
      if (vDowngradeBackground == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type raises ClassCastException here rather than the missing-view error.
      return new DowngradeBannerBinding((LinearLayout) rootView, btnMoreInfo, ivBanner, ivCloseBbt,
          tvMessage, tvMsgBbt, vDowngradeBackground);
    }
    // getResourceName turns the numeric id back into its package:type/entry form; for example, a
    // missing tv_message gives a message that ends in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
