/*
 * Binds the language settings screen: a nested toolbar binding and a RadioGroup under a
 * LinearLayout root. inflate creates the tree, and bind resolves the toolbar include and then the
 * radio group by id. bind returns an immutable binding or throws with the name of the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class LanguagesSettingsBinding {
  private final LinearLayout rootView;

  public final ToolbarBinding includeToolbar;

  public final RadioGroup rgLanguages;

  private LanguagesSettingsBinding(LinearLayout rootView,
      ToolbarBinding includeToolbar, RadioGroup rgLanguages) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rgLanguages = rgLanguages;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LanguagesSettingsBinding inflate(LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): nothing is attached, and with no parent
    // the root's XML layout parameters are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static LanguagesSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_languages_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguagesSettingsBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rg_languages;
      RadioGroup rgLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguages == null) {
        break missingId;
      }

      return new LanguagesSettingsBinding((LinearLayout) rootView, binding_includeToolbar,
          rgLanguages);
    }
    // This is reached only through a break, when id holds the first lookup that found nothing;
    // with the toolbar present and rg_languages absent, the message names rg_languages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
