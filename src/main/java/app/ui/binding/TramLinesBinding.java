/*
 * Exposes the tram_lines_fragment layout: a LinearLayout holding two RecyclerViews and two
 * TextViews, paired as baix and besos. inflate creates the tree, and bind finds the four views by
 * id and returns them together with the root. The first missing id ends bind with a
 * NullPointerException that gives its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class TramLinesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two lists are found here but not configured; bind sets no adapter or layout manager on
   * either one.
   */
  @NonNull
  public final RecyclerView rvTramBaix;

  @NonNull
  public final RecyclerView rvTramBesos;

  @NonNull
  public final TextView tvTramBaix;

  @NonNull
  public final TextView tvTramBesos;

  private TramLinesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTramBaix,
      @NonNull RecyclerView rvTramBesos, @NonNull TextView tvTramBaix,
      @NonNull TextView tvTramBesos) {
    this.rootView = rootView;
    this.rvTramBaix = rvTramBaix;
    this.rvTramBesos = rvTramBesos;
    this.tvTramBaix = tvTramBaix;
    this.tvTramBesos = tvTramBesos;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TramLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent without being attached; attachToParent then
    // decides whether addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.tram_lines_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TramLinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lists are checked before the text views, so if rv_tram_besos and tv_tram_baix are both
      // absent, the message names rv_tram_besos only.
      id = R.id.rv_tram_baix;
      RecyclerView rvTramBaix = ViewBindings.findChildViewById(rootView, id);
      if (rvTramBaix == null) {
        break missingId;
      }

      id = R.id.rv_tram_besos;
      RecyclerView rvTramBesos = ViewBindings.findChildViewById(rootView, id);
      if (rvTramBesos == null) {
        break missingId;
      }

      id = R.id.tv_tram_baix;
      TextView tvTramBaix = ViewBindings.findChildViewById(rootView, id);
      if (tvTramBaix == null) {
        break missingId;
      }

      id = R.id.tv_tram_besos;
      TextView tvTramBesos = ViewBindings.findChildViewById(rootView, id);
      if (tvTramBesos == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new TramLinesBinding((LinearLayout) rootView, rvTramBaix, rvTramBesos, tvTramBaix,
          tvTramBesos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
