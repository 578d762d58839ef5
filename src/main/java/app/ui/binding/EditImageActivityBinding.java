/*
 * Holds typed references to the views of the photo-editing screen layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * ID in a fixed order and fails on the first one absent. The root is kept twice, once behind
 * getRoot and once as the public rlRoot field, and both refer to the same view object.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class EditImageActivityBinding {

  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final ImageView imgCamera;

  public final ImageView imgClose;

  public final ImageView imgGallery;

  public final ImageView imgRedo;

  public final ImageView imgSave;

  public final ImageView imgShare;

  public final ImageView imgUndo;

  public final PhotoEditorView photoEditorView;

  /**
   * Same object as rootView, exposed publicly; see bind.
   */
  public final ConstraintLayout rlRoot;

  public final RecyclerView rvConstraintTools;

  public final RecyclerView rvFilterView;

  public final TextView txtCurrentTool;

  private EditImageActivityBinding(ConstraintLayout rootView,
      Guideline guideline, ImageView imgCamera, ImageView imgClose,
      ImageView imgGallery, ImageView imgRedo, ImageView imgSave,
      ImageView imgShare, ImageView imgUndo,
      PhotoEditorView photoEditorView, ConstraintLayout rlRoot,
      RecyclerView rvConstraintTools, RecyclerView rvFilterView,
      TextView txtCurrentTool) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgGallery = imgGallery;
    this.imgRedo = imgRedo;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgUndo = imgUndo;
    this.photoEditorView = photoEditorView;
    this.rlRoot = rlRoot;
    this.rvConstraintTools = rvConstraintTools;
    this.rvFilterView = rvFilterView;
    this.txtCurrentTool = txtCurrentTool;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root stays detached and the caller must attach getRoot() itself.
   */
  public static EditImageActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditImageActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and attaching is done separately below, so the returned
    // root is always the inflated view rather than parent. attachToParent true requires a non-null
    // parent, since addView dereferences it.
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its field's type, so a view of another class under the same ID
   * throws ClassCastException instead of the missing-view error.
   */
  public static EditImageActivityBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the first missing view; if
    // imgCamera is absent, the message reports R.id.imgCamera's resource name even when later
    // views are also missing.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.imgRedo;
      ImageView imgRedo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRedo == null) {
        break missingId;
      }

      id = R.id.imgSave;
      ImageView imgSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgUndo;
      ImageView imgUndo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = (PhotoEditorView) ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as rlRoot.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.rvConstraintTools;
      RecyclerView rvConstraintTools = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvConstraintTools == null) {
        break missingId;
      }

      id = R.id.rvFilterView;
      RecyclerView rvFilterView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilterView == null) {
        break missingId;
      }

      id = R.id.txtCurrentTool;
      TextView txtCurrentTool = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTool == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing rlRoot; both are the same object, so getRoot()
      // and rlRoot are interchangeable.
      return new EditImageActivityBinding((ConstraintLayout) rootView, guideline, imgCamera, imgClose,
          imgGallery, imgRedo, imgSave, imgShare, imgUndo, photoEditorView, rlRoot,
          rvConstraintTools, rvFilterView, txtCurrentTool);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
