/*
 * Collects typed references for the shopping cart fragment layout. These are a NestedScrollView
 * root, a content card, discount and main layouts, three RecyclerViews, two text views, and three
 * included layouts, each wrapped in its own binding. inflate builds the tree and delegates to
 * bind. bind looks up the eleven children in a fixed order and calls the private constructor only
 * after all are found, so a returned binding has no null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/** ViewBinding for {@code orders_shopping_cart_fragment.xml}. */
public final class OrdersShoppingCartFragmentBinding {
  /**
   * Root of the tree, kept private. getRoot exposes it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final LinearLayout discountsLayout;

  /**
   * Nested binding over the view with ID layout_info, bound as a DiscountCodeBinding.
   */
  @NonNull
  public final DiscountCodeBinding infoInclude;

  /**
   * Nested binding over the view with ID layout_order_footer.
   */
  @NonNull
  public final SellTotalBinding footerInclude;

  /**
   * Nested binding over the view with ID layout_wrong_code_message.
   */
  @NonNull
  public final WrongCodeMessageBinding wrongCodeInclude;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView itemGroupsList;

  @NonNull
  public final RecyclerView productDiscountsList;

  @NonNull
  public final RecyclerView productDiscountsConceptsList;

  @NonNull
  public final TextView expandDiscountConceptsText;

  @NonNull
  public final TextView headerText;

  private OrdersShoppingCartFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView contentCard, @NonNull LinearLayout discountsLayout,
      @NonNull DiscountCodeBinding infoInclude, @NonNull SellTotalBinding footerInclude,
      @NonNull WrongCodeMessageBinding wrongCodeInclude, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView itemGroupsList, @NonNull RecyclerView productDiscountsList,
      @NonNull RecyclerView productDiscountsConceptsList,
      @NonNull TextView expandDiscountConceptsText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.discountsLayout = discountsLayout;
    this.infoInclude = infoInclude;
    this.footerInclude = footerInclude;
    this.wrongCodeInclude = wrongCodeInclude;
    this.mainLayout = mainLayout;
    this.itemGroupsList = itemGroupsList;
    this.productDiscountsList = productDiscountsList;
    this.productDiscountsConceptsList = productDiscountsConceptsList;
    this.expandDiscountConceptsText = expandDiscountConceptsText;
    this.headerText = headerText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps the root from being added twice. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.orders_shopping_cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersShoppingCartFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits in this block. A null result breaks out with id set to the view just
    // searched. With several views absent, only the first in this order is reported, from
    // content_card through tv_header_text.
    missingId: {
      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.layout_discounts;
      LinearLayout discountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountsLayout == null) {
        break missingId;
      }

      id = R.id.layout_info;
      // Found as a plain View because its typing is left to DiscountCodeBinding.bind. That call
      // resolves the included layout's own children and can throw for them.
      View infoInclude = ViewBindings.findChildViewById(rootView, id);
      if (infoInclude == null) {
        break missingId;
      }
      // The trailing underscore separates the nested binding from the raw view of the same name.
      DiscountCodeBinding infoInclude_ = DiscountCodeBinding.bind(infoInclude);

      id = R.id.layout_order_footer;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      SellTotalBinding footerInclude_ = SellTotalBinding.bind(footerInclude);

      id = R.id.layout_wrong_code_message;
      View wrongCodeInclude = ViewBindings.findChildViewById(rootView, id);
      if (wrongCodeInclude == null) {
        break missingId;
      }
      WrongCodeMessageBinding wrongCodeInclude_ = WrongCodeMessageBinding.bind(wrongCodeInclude);

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rv_item_groups;
      RecyclerView itemGroupsList = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupsList == null) {
        break missingId;
      }

      id = R.id.rv_product_discounts;
      RecyclerView productDiscountsList = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountsList == null) {
        break missingId;
      }

      id = R.id.rv_product_discounts_concepts;
      RecyclerView productDiscountsConceptsList = ViewBindings.findChildViewById(rootView, id);
      if (productDiscountsConceptsList == null) {
        break missingId;
      }

      id = R.id.tv_expand_discount_concepts;
      TextView expandDiscountConceptsText = ViewBindings.findChildViewById(rootView, id);
      if (expandDiscountConceptsText == null) {
        break missingId;
      }

      id = R.id.tv_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes last, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new OrdersShoppingCartFragmentBinding((NestedScrollView) rootView, contentCard,
          discountsLayout, infoInclude_, footerInclude_, wrongCodeInclude_, mainLayout,
          itemGroupsList, productDiscountsList, productDiscountsConceptsList,
          expandDiscountConceptsText, headerText);
    }
    // The message carries the full resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
