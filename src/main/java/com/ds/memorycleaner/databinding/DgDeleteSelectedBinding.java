/*
 * Binds the dg_delete_selected layout: a RelativeLayout root, a LinearLayout and two text views,
 * all required. inflate delegates to bind, which either returns a binding with every field set or
 * throws on the first missing child. The same id, bd_dg_delete, also appears in the delete-all
 * dialog binding; this is harmless because lookups search only beneath the given root.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class DgDeleteSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bdDgDelete;

  @NonNull
  public final TextView btCancelarDeleteDown;

  @NonNull
  public final TextView btDeleteDgDown;

  private DgDeleteSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bdDgDelete, @NonNull TextView btCancelarDeleteDown,
      @NonNull TextView btDeleteDgDown) {
    this.rootView = rootView;
    this.bdDgDelete = bdDgDelete;
    this.btCancelarDeleteDown = btCancelarDeleteDown;
    this.btDeleteDgDown = btDeleteDgDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgDeleteSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgDeleteSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually afterwards. Passing a null parent is fine
    // as long as attachToParent is false.
    View root = inflater.inflate(R.layout.dg_delete_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgDeleteSelectedBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // If this lookup fails, id stays at R.id.bd_dg_delete, and the thrown message names that
      // resource.
      id = R.id.bd_dg_delete;
      LinearLayout bdDgDelete = ViewBindings.findChildViewById(rootView, id);
      if (bdDgDelete == null) {
        break missingId;
      }

      id = R.id.bt_cancelar_delete_down;
      TextView btCancelarDeleteDown = ViewBindings.findChildViewById(rootView, id);
      if (btCancelarDeleteDown == null) {
        break missingId;
      }

      id = R.id.bt_delete_dg_down;
      TextView btDeleteDgDown = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteDgDown == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes the layout's top element is
      // a RelativeLayout.
      return new DgDeleteSelectedBinding((RelativeLayout) rootView, bdDgDelete, btCancelarDeleteDown,
          btDeleteDgDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
