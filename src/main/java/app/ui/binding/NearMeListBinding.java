/*
 * Binds a RelativeLayout-rooted layout holding a floating button, a RecyclerView and a TextView.
 * inflate produces the tree, and bind resolves the three children in order, failing with a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

public final class NearMeListBinding {
    /**
     * Returned by getRootView. bind casts the inflated root to RelativeLayout, so a different root
     * type throws ClassCastException.
     */
    private final RelativeLayout rootView;

    public final FloatingActionButton btnMapList;

    public final RecyclerView rvPois;

    public final TextView tvNoneItems;

    private NearMeListBinding(RelativeLayout rootView, FloatingActionButton btnMapList,
            RecyclerView rvPois, TextView tvNoneItems) {
        this.rootView = rootView;
        this.btnMapList = btnMapList;
        this.rvPois = rvPois;
        this.tvNoneItems = tvNoneItems;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Always inflates detached so that the returned view is the layout root, then adds it to
     * parent when asked; a null parent with attachToParent true fails in addView.
     */
    public static NearMeListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nearme_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NearMeListBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            // The order of these checks decides which id the error names when more than one is
            // missing; id keeps the value of the failed lookup for the message below.
            id = R.id.btn_map_list;
            FloatingActionButton btnMapList = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (btnMapList == null) {
                break missingId;
            }

            id = R.id.rv_pois;
            RecyclerView rvPois = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPois == null) {
                break missingId;
            }

            id = R.id.tvNoneItems;
            TextView tvNoneItems = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoneItems == null) {
                break missingId;
            }

            return new NearMeListBinding((RelativeLayout) rootView, btnMapList, rvPois, tvNoneItems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
