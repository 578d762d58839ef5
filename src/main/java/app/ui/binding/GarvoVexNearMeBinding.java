/*
 * Binds the views of R.layout.activity_smart_guide_near_me, a RelativeLayout root holding a
 * FragmentContainerView and an included toolbar. inflate builds the tree and passes it to bind.
 * bind finds the container, then finds the include's root view and hands it to
 * ToolbarBinding.bind, nesting that binding in the result. Any missing view ends in a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;


public final class GarvoVexNearMeBinding {
  private final RelativeLayout rootView;

  public final FragmentContainerView fragmentContainer;

  /**
   * Nested binding for the included layout; its toolbar is reached through this object.
   */
  public final ToolbarBinding includedToolbar;

  private GarvoVexNearMeBinding(RelativeLayout rootView,
      FragmentContainerView fragmentContainer, ToolbarBinding includedToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.includedToolbar = includedToolbar;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  public static GarvoVexNearMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GarvoVexNearMeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_guide_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GarvoVexNearMeBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Looked up as a plain View because ToolbarBinding.bind does its own cast to AppBarLayout
      // and finds the toolbar inside it.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // If the included tree lacks R.id.toolbar, ToolbarBinding.bind throws its own
      // NullPointerException, which leaves this method directly rather than through the throw
      // below.
      ToolbarBinding binding_includedToolbar = ToolbarBinding.bind(includedToolbar);

      return new GarvoVexNearMeBinding((RelativeLayout) rootView, fragmentContainer,
          binding_includedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
