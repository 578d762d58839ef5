/*
 * Binds seven views of a header whose root is an AppBarLayout into typed final fields. Only bind
 * is offered, so the caller must already hold the inflated view. bind looks up a direction
 * dropdown and its input layout, a line icon container, back and share images, the toolbar and a
 * name text, and throws if any is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.holabarcelona.R;

public final class LineDetailBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView directionDropdown;

  @NonNull
  public final FlexboxLayout lineIconLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout directionLayout;

  @NonNull
  public final TextView lineNameText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LineDetailBinding(@NonNull AppBarLayout rootView,
      @NonNull MaterialAutoCompleteTextView directionDropdown,
      @NonNull FlexboxLayout lineIconLayout, @NonNull ImageView backButton,
      @NonNull ImageView shareButton, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout directionLayout, @NonNull TextView lineNameText) {
    this.rootView = rootView;
    this.directionDropdown = directionDropdown;
    this.lineIconLayout = lineIconLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
    this.directionLayout = directionLayout;
    this.lineNameText = lineNameText;
  }

  @NonNull
  public static LineDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after this block can name the view that was
    // not found. For example, a missing iv_share leaves id at R.id.iv_share even though the three
    // lookups before it succeeded.
    missingId: {
      id = R.id.actv_direction;
      // The result is cast to the field's widget type. A view with this id but a different class
      // throws ClassCastException, not the missing-view error.
      MaterialAutoCompleteTextView directionDropdown = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (directionDropdown == null) {
        break missingId;
      }

      id = R.id.fl_line_icon;
      FlexboxLayout lineIconLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineIconLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tb_line_detail;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.til_direction;
      TextInputLayout directionLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (directionLayout == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView lineNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineNameText == null) {
        break missingId;
      }

      // rootView is not looked up by id. It is only cast to AppBarLayout, so a root of a different
      // class fails here.
      return new LineDetailBinding((AppBarLayout) rootView, directionDropdown, lineIconLayout,
          backButton, shareButton, toolbar, directionLayout, lineNameText);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent. A missing name text, for instance, gives a name ending in tv_line_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
