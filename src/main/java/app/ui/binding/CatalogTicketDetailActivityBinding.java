/*
 * Inflates the catalog_ticket_detail_activity layout and holds typed, final references to its
 * close image, its warning include and its web view. Both inflate overloads end in bind, which
 * resolves each id below the LinearLayout root. bind either builds the holder through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class CatalogTicketDetailActivityBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final WarningItemBinding productWarning;
  @NonNull
  public final WebView wvDetail;
  private CatalogTicketDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull WarningItemBinding productWarning,
      @NonNull WebView wvDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.productWarning = productWarning;
    this.wvDetail = wvDetail;
  }
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static CatalogTicketDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static CatalogTicketDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent, which is what
    // bind casts. The parent still supplies layout params, and attaching is done by hand on the
    // next lines.
    View view = inflater.inflate(R.layout.catalog_ticket_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
  @NonNull
  public static CatalogTicketDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the lookup that
    // failed. For example, if iv_close was found but the include was not, id equals
    // R.id.layout_product_warning.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.layout_product_warning;
      View layoutProductWarning = ViewBindings.findChildViewById(rootView, R.id.layout_product_warning);
      if (layoutProductWarning == null) {
        break missingId;
      }
      // The include is bound through WarningItemBinding, so productWarning holds that nested
      // holder rather than the raw view.
      WarningItemBinding productWarning = WarningItemBinding.bind(layoutProductWarning);
      id = R.id.wv_detail;
      WebView wvDetail = ViewBindings.findChildViewById(rootView, R.id.wv_detail);
      if (wvDetail == null) {
        break missingId;
      }
      return new CatalogTicketDetailActivityBinding((LinearLayout) rootView, ivClose,
          productWarning, wvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
