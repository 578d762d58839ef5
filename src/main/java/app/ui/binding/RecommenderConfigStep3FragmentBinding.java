/*
 * Binds the third recommender configuration step layout, rooted at a ConstraintLayout, to three
 * parallel option groups plus a title text. Each group is made of a RelativeLayout container, an
 * ImageView and a TextView. inflate creates the layout and optionally adds it to a parent, and
 * bind resolves the ten children by ID in a fixed order, throwing and naming the first one absent.
 * Both the fields and the lookups are grouped by view kind rather than by option, so all three
 * image views are checked before any container.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;

public final class RecommenderConfigStep3FragmentBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivStep3Option1Day;

  public final ImageView ivStep3Option5Days;

  public final ImageView ivStep3OptionMore5Days;

  public final RelativeLayout rlStep3Option1Day;

  public final RelativeLayout rlStep3Option5Days;

  public final RelativeLayout rlStep3OptionMore5Days;

  public final TextView tvStep3Option1Day;

  public final TextView tvStep3Option5Days;

  public final TextView tvStep3OptionMore5Days;

  public final TextView tvStep4Title;

  private RecommenderConfigStep3FragmentBinding(ConstraintLayout rootView,
      ImageView ivStep3Option1Day, ImageView ivStep3Option5Days,
      ImageView ivStep3OptionMore5Days, RelativeLayout rlStep3Option1Day,
      RelativeLayout rlStep3Option5Days, RelativeLayout rlStep3OptionMore5Days,
      TextView tvStep3Option1Day, TextView tvStep3Option5Days,
      TextView tvStep3OptionMore5Days, TextView tvStep4Title) {
    this.rootView = rootView;
    this.ivStep3Option1Day = ivStep3Option1Day;
    this.ivStep3Option5Days = ivStep3Option5Days;
    this.ivStep3OptionMore5Days = ivStep3OptionMore5Days;
    this.rlStep3Option1Day = rlStep3Option1Day;
    this.rlStep3Option5Days = rlStep3Option5Days;
    this.rlStep3OptionMore5Days = rlStep3OptionMore5Days;
    this.tvStep3Option1Day = tvStep3Option1Day;
    this.tvStep3Option5Days = tvStep3Option5Days;
    this.tvStep3OptionMore5Days = tvStep3OptionMore5Days;
    this.tvStep4Title = tvStep4Title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only with attachToParent false; otherwise addView dereferences it.
   */
  public static RecommenderConfigStep3FragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below so the binding root stays the inflated
    // view.
    View root = inflater.inflate(R.layout.fragment_recommender_config_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts to the field type, so a view of another class with the same ID throws
   * ClassCastException rather than the missing-view error.
   */
  public static RecommenderConfigStep3FragmentBinding bind(View rootView) {
    int id;
    // id holds the ID being searched, and breaking keeps it, so the error names the first missing
    // view, e.g. rl_step3_option_5_days when the three images exist but that container does not.
    missingId: {
      id = R.id.iv_step3_option_1_day;
      ImageView ivStep3Option1Day = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Option1Day == null) {
        break missingId;
      }

      id = R.id.iv_step3_option_5_days;
      ImageView ivStep3Option5Days = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep3Option5Days == null) {
        break missingId;
      }

      id = R.id.iv_step3_option_more_5_days;
      ImageView ivStep3OptionMore5Days = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStep3OptionMore5Days == null) {
        break missingId;
      }

      id = R.id.rl_step3_option_1_day;
      RelativeLayout rlStep3Option1Day = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStep3Option1Day == null) {
        break missingId;
      }

      id = R.id.rl_step3_option_5_days;
      RelativeLayout rlStep3Option5Days = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStep3Option5Days == null) {
        break missingId;
      }

      id = R.id.rl_step3_option_more_5_days;
      RelativeLayout rlStep3OptionMore5Days = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStep3OptionMore5Days == null) {
        break missingId;
      }

      id = R.id.tv_step3_option_1_day;
      TextView tvStep3Option1Day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Option1Day == null) {
        break missingId;
      }

      id = R.id.tv_step3_option_5_days;
      TextView tvStep3Option5Days = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Option5Days == null) {
        break missingId;
      }

      id = R.id.tv_step3_option_more_5_days;
      TextView tvStep3OptionMore5Days = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3OptionMore5Days == null) {
        break missingId;
      }

      id = R.id.tv_step4_title;
      TextView tvStep4Title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Title == null) {
        break missingId;
      }

      // rootView is cast only here, after all ten children are found, so a root that is not a
      // ConstraintLayout fails last.
      return new RecommenderConfigStep3FragmentBinding((ConstraintLayout) rootView,
          ivStep3Option1Day, ivStep3Option5Days, ivStep3OptionMore5Days, rlStep3Option1Day,
          rlStep3Option5Days, rlStep3OptionMore5Days, tvStep3Option1Day, tvStep3Option5Days,
          tvStep3OptionMore5Days, tvStep4Title);
    }
    // getResourceName converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
