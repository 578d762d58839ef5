/*
 * Binds R.layout.onboarding_activity, a ConstraintLayout-rooted screen with six indicator images,
 * a next button, a language Spinner, quit views and a ViewPager2. inflate builds the tree and
 * passes it to bind. bind looks up each child by id in a fixed order, reuses the root for one
 * field, and only then calls the private constructor, so a returned binding has no null fields.
 * The first id not found stops bind with a NullPointerException that names it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;


public final class OnboardingActivityBinding {
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.iv_indicator_1; indicator2 to indicator6 come from iv_indicator_2 to
   * iv_indicator_6 in the same way.
   */
  public final ImageView indicator1;

  public final ImageView indicator2;

  public final ImageView indicator3;

  public final ImageView indicator4;

  public final ImageView indicator5;

  public final ImageView indicator6;

  /**
   * Cast to MaterialButton, so the view at R.id.next_button must be one or a subclass.
   */
  public final MaterialButton nextButton;

  /**
   * Bound from R.id.page_indicators, a LinearLayout that is a descendant of the root.
   */
  public final LinearLayout pageIndicators;

  /**
   * Same object as rootView, because bind assigns the root to both; getRootView and this field are
   * interchangeable.
   */
  public final ConstraintLayout constraintLayout;

  public final Spinner languageSpinner;

  /**
   * Bound from R.id.tv_quit, while quitLayout comes from R.id.v_quit.
   */
  public final TextView quitText;

  public final LinearLayout quitLayout;

  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only after bind has confirmed every looked-up view is non-null.
   */
  private OnboardingActivityBinding(ConstraintLayout rootView,
      ImageView indicator1, ImageView indicator2, ImageView indicator3,
      ImageView indicator4, ImageView indicator5, ImageView indicator6,
      MaterialButton nextButton, LinearLayout pageIndicators,
      ConstraintLayout constraintLayout, Spinner languageSpinner,
      TextView quitText, LinearLayout quitLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.indicator6 = indicator6;
    this.nextButton = nextButton;
    this.pageIndicators = pageIndicators;
    this.constraintLayout = constraintLayout;
    this.languageSpinner = languageSpinner;
    this.quitText = quitText;
    this.quitLayout = quitLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the ConstraintLayout root, the same object as constraintLayout.
   */
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Shortcut with no parent: nothing is attached and the root gets no layout params from a parent.
   */
  public static OnboardingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OnboardingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; attaching, if asked, happens on
    // the next line.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingActivityBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Each null result breaks to the throw below; id is set before each lookup, so it then holds
    // the missing view's id. Example: if all six indicators and next_button exist but
    // R.id.page_indicators does not, the message names page_indicators.
    missingId: {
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

      id = R.id.iv_indicator_5;
      ImageView indicator5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_6;
      ImageView indicator6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator6 == null) {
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

      // Needs no lookup, so it sits between the id checks without changing id.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.sp_language;
      Spinner languageSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView quitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quitText == null) {
        break missingId;
      }

      id = R.id.v_quit;
      LinearLayout quitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quitLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new OnboardingActivityBinding((ConstraintLayout) rootView, indicator1, indicator2,
          indicator3, indicator4, indicator5, indicator6, nextButton, pageIndicators,
          constraintLayout, languageSpinner, quitText, quitLayout, viewPager);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
