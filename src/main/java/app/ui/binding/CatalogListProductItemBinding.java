/*
 * Holds typed references to the views of one catalog product card, including two nested bindings
 * for an included discount sub-layout and an included unavailable-product sub-layout. inflate
 * creates the card from its layout and hands the root to bind. bind resolves each view in a fixed
 * order and either builds the binding or throws on the first absent id. After construction the
 * fields never change, so an adapter can keep one instance per card and set text, images and click
 * handlers through it.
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
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class CatalogListProductItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buyProductButton;

  @NonNull
  public final MaterialButton viewInfoButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final DiscountBinding discountLayout;

  @NonNull
  public final ViewRootBinding unavailableLayout;

  @NonNull
  public final LinearLayout mainCatalogItemLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final TextView productDiscount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  private CatalogListProductItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buyProductButton, @NonNull MaterialButton viewInfoButton,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView productImage,
      @NonNull DiscountBinding discountLayout, @NonNull ViewRootBinding unavailableLayout,
      @NonNull LinearLayout mainCatalogItemLayout, @NonNull LinearLayout priceLayout,
      @NonNull TextView fromText, @NonNull TextView productDescription,
      @NonNull TextView productDiscount, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.buyProductButton = buyProductButton;
    this.viewInfoButton = viewInfoButton;
    this.buttonsLayout = buttonsLayout;
    this.productImage = productImage;
    this.discountLayout = discountLayout;
    this.unavailableLayout = unavailableLayout;
    this.mainCatalogItemLayout = mainCatalogItemLayout;
    this.priceLayout = priceLayout;
    this.fromText = fromText;
    this.productDescription = productDescription;
    this.productDiscount = productDiscount;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // the parent while leaving attachment to the check below; attachToParent true therefore needs
    // a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.catalog_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout missing any expected id fails here at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static CatalogListProductItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Every step writes id before searching, so whichever check breaks out leaves that id for the
    // error message; for example, with tv_product_name absent the block stops before
    // tv_product_price and the message ends in id/tv_product_name.
    missingId: {
      id = R.id.btn_buy_product;
      // The cast runs before the null check: a null result passes through it, but a view of the
      // wrong type under this id throws ClassCastException instead of the missing-view error.
      MaterialButton buyProductButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buyProductButton == null) {
        break missingId;
      }

      id = R.id.btn_view_info;
      MaterialButton viewInfoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewInfoButton == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.iv_product_image;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      View layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }
      // The included view is found by its include id and then wrapped in its own binding, so its
      // inner views are reached through discountLayout rather than directly from this class.
      DiscountBinding discountLayout = DiscountBinding.bind(layoutDiscount);

      id = R.id.layout_unavailable_product;
      View layoutUnavailableProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnavailableProduct == null) {
        break missingId;
      }
      // Same pattern as the discount include: the unavailable-product sub-layout gets its own
      // binding object.
      ViewRootBinding unavailableLayout = ViewRootBinding.bind(layoutUnavailableProduct);

      id = R.id.main_catalog_item_layout;
      LinearLayout mainCatalogItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainCatalogItemLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView fromText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView productDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      TextView productDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      return new CatalogListProductItemBinding((MaterialCardView) rootView, buyProductButton,
          viewInfoButton, buttonsLayout, productImage, discountLayout, unavailableLayout,
          mainCatalogItemLayout, priceLayout, fromText, productDescription, productDiscount,
          productName, productPrice);
    }
    // getResourceName turns the numeric id into package:type/name form, so the exception text
    // points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
