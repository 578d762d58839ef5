/*
 * Wraps the activity_recommender_config layout: a RelativeLayout root holding a pager, four
 * indicator images, three buttons, two linear containers and an included toolbar that is itself
 * wrapped by ToolbarBinding. The one-argument inflate forwards to the three-argument form with no
 * parent. That form inflates without attaching, optionally attaches, then calls bind. bind
 * resolves the eleven children in a fixed order and builds the instance only if every lookup
 * succeeds; otherwise it throws for the first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;


public final class RecommenderConfigBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Nested binding for the included toolbar rather than a raw view; its own children are resolved
   * by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final ImageView indicator4;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final LinearLayout pageIndicators;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final ViewPager2 viewPager;

  private RecommenderConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton backButton, @NonNull ToolbarBinding includeToolbar,
      @NonNull ImageView indicator1, @NonNull ImageView indicator2, @NonNull ImageView indicator3,
      @NonNull ImageView indicator4, @NonNull LinearLayout llBottomButtons,
      @NonNull MaterialButton nextButton, @NonNull LinearLayout pageIndicators,
      @NonNull MaterialButton startButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.includeToolbar = includeToolbar;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.llBottomButtons = llBottomButtons;
    this.nextButton = nextButton;
    this.pageIndicators = pageIndicators;
    this.startButton = startButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommenderConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false keeps the attach branch in the full overload from ever calling
    // addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommenderConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the caller's flag is honoured by the explicit addView
    // below instead, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_recommender_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommenderConfigBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // The include is fetched as a plain View with no cast; only a null result counts as missing
      // here.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so if it throws, the indicators and
      // buttons are never checked and the error comes from that nested bind instead of this
      // method's message.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      // Indicators are checked one through four in order; if only iv_indicator_3 is absent, id is
      // left at R.id.iv_indicator_3 and that name appears in the exception.
      id = R.id.iv_indicator_1;
      ImageView indicator1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_2;
      ImageView indicator2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_3;
      ImageView indicator3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_4;
      ImageView indicator4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buttons;
      LinearLayout llBottomButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.next_button;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.page_indicators;
      LinearLayout pageIndicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, after all eleven children have resolved; a
      // root of another type then throws ClassCastException rather than the missing-view error.
      return new RecommenderConfigBinding((RelativeLayout) rootView, backButton,
          binding_includeToolbar, indicator1, indicator2, indicator3, indicator4, llBottomButtons,
          nextButton, pageIndicators, startButton, viewPager);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly one
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
