/*
 * Wraps the inflated catalog main fragment layout. It holds direct references to its ScrollView
 * root, an included closed-sales-channel message with its own binding, a content layout, a tab
 * layout and a ViewPager2. Callers get an instance from inflate, which creates the view tree and
 * passes it to bind, or from bind on a tree they already have. bind resolves every required child
 * once, so later code reads fields instead of repeating view lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.holabarcelona.R;

/** ViewBinding for {@code catalog_main_fragment.xml}. */
public final class CatalogMainFragmentBinding {
  /**
   * Root of the tree. bind casts to ScrollView only after all lookups succeed, so a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The included layout's children are reached through this nested binding, not through the root.
   */
  @NonNull
  public final SellClosedMessageBinding salesChannelClosedBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabLayout tabCatalogLayout;

  @NonNull
  public final ViewPager2 catalogPager;

  private CatalogMainFragmentBinding(@NonNull ScrollView rootView,
      @NonNull SellClosedMessageBinding salesChannelClosedBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull TabLayout tabCatalogLayout,
      @NonNull ViewPager2 catalogPager) {
    this.rootView = rootView;
    this.salesChannelClosedBinding = salesChannelClosedBinding;
    this.contentLayout = contentLayout;
    this.tabCatalogLayout = tabCatalogLayout;
    this.catalogPager = catalogPager;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the root takes layout params from parent
    // but is added only once, below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.catalog_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. id always holds the ID searched last, so the
    // exception names the first missing view in this order.
    missingId: {
      id = R.id.layout_sales_channel_closed;
      View salesChannelClosedView = ViewBindings.findChildViewById(rootView, id);
      if (salesChannelClosedView == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of its own required children is
      // absent.
      SellClosedMessageBinding salesChannelClosedBinding = SellClosedMessageBinding.bind(salesChannelClosedView);

      id = R.id.linearLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_catalog_layout;
      TabLayout tabCatalogLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabCatalogLayout == null) {
        break missingId;
      }

      id = R.id.vp_catalog;
      ViewPager2 catalogPager = ViewBindings.findChildViewById(rootView, id);
      if (catalogPager == null) {
        break missingId;
      }

      return new CatalogMainFragmentBinding((ScrollView) rootView, salesChannelClosedBinding,
          contentLayout, tabCatalogLayout, catalogPager);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
