/*
 * Holds typed references to the views of the catalog_list_content_fragment layout, whose
 * LinearLayout root holds a ComposeView and a RecyclerView. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order and returns a
 * binding only when both children are found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class CatalogListContentFragmentBinding {
  private final LinearLayout rootView;

  public final ComposeView composePaymentMethods;

  public final RecyclerView rvCatalog;

  private CatalogListContentFragmentBinding(LinearLayout rootView,
      ComposeView composePaymentMethods, RecyclerView rvCatalog) {
    this.rootView = rootView;
    this.composePaymentMethods = composePaymentMethods;
    this.rvCatalog = rvCatalog;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a LinearLayout, or the cast in the return statement throws ClassCastException
   * even when both children are present.
   */
  public static CatalogListContentFragmentBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.compose_payment_methods;
      ComposeView composePaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (composePaymentMethods == null) {
        break missingId;
      }

      id = R.id.rv_catalog;
      RecyclerView rvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalog == null) {
        break missingId;
      }

      return new CatalogListContentFragmentBinding((LinearLayout) rootView, composePaymentMethods,
          rvCatalog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CatalogListContentFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout parameters here, and the root is added by hand afterwards,
    // so bind always receives the layout root; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.catalog_list_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
