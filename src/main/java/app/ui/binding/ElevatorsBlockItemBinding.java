/*
 * Binds the elevators_block_item layout, a ConstraintLayout root carrying an image, a RecyclerView
 * and two text views, to final fields. inflate creates the tree and delegates to bind. bind
 * fetches the four children by id in the order image, list, block text, ok text, and constructs
 * the binding only when all four are found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class ElevatorsBlockItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivElevatorsBlock;

  public final RecyclerView rvElevators;

  public final TextView tvElevatorsBlock;

  public final TextView tvElevatorsOk;

  private ElevatorsBlockItemBinding(ConstraintLayout rootView, ImageView ivElevatorsBlock,
      RecyclerView rvElevators, TextView tvElevatorsBlock, TextView tvElevatorsOk) {
    this.rootView = rootView;
    this.ivElevatorsBlock = ivElevatorsBlock;
    this.rvElevators = rvElevators;
    this.tvElevatorsBlock = tvElevatorsBlock;
    this.tvElevatorsOk = tvElevatorsOk;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups stop at the first null. For example, if iv_elevators_block is found but
   * rv_elevators is not, id still holds R.id.rv_elevators at the break, so the two text views are
   * never searched and the exception message carries the resource name of rv_elevators.
   */
  public static ElevatorsBlockItemBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.iv_elevators_block;
      ImageView ivElevatorsBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivElevatorsBlock == null) {
        break missingId;
      }

      id = R.id.rv_elevators;
      RecyclerView rvElevators = ViewBindings.findChildViewById(rootView, id);
      if (rvElevators == null) {
        break missingId;
      }

      id = R.id.tv_elevators_block;
      TextView tvElevatorsBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorsBlock == null) {
        break missingId;
      }

      id = R.id.tv_elevators_ok;
      TextView tvElevatorsOk = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorsOk == null) {
        break missingId;
      }

      return new ElevatorsBlockItemBinding((ConstraintLayout) rootView, ivElevatorsBlock,
          rvElevators, tvElevatorsBlock, tvElevatorsOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ElevatorsBlockItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that bind always runs on the new root whatever
    // attachToParent says; attaching is a separate addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.elevators_block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
