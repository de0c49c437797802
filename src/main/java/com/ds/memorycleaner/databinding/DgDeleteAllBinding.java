/*
 * Binds the dg_delete_all layout, whose root is a RelativeLayout holding one LinearLayout and two
 * text views. inflate builds the tree, optionally adds it to a parent, and hands it to bind. bind
 * resolves the three children or throws with the name of the first missing one.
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

public final class DgDeleteAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bdDgDelete;

  @NonNull
  public final TextView btCancelarDeleteAll;

  @NonNull
  public final TextView btDeleteAll;

  private DgDeleteAllBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bdDgDelete,
      @NonNull TextView btCancelarDeleteAll, @NonNull TextView btDeleteAll) {
    this.rootView = rootView;
    this.bdDgDelete = bdDgDelete;
    this.btCancelarDeleteAll = btCancelarDeleteAll;
    this.btDeleteAll = btDeleteAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgDeleteAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate layout params.
    // A true attachToParent then adds it explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dg_delete_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgDeleteAllBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // Each id is recorded before its lookup. If any lookup returns null, control leaves the
      // labeled block with id naming that view, and the code after the block reports it.
      id = R.id.bd_dg_delete;
      LinearLayout bdDgDelete = ViewBindings.findChildViewById(rootView, id);
      if (bdDgDelete == null) {
        break missingId;
      }

      id = R.id.bt_cancelar_delete_all;
      TextView btCancelarDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btCancelarDeleteAll == null) {
        break missingId;
      }

      id = R.id.bt_delete_all;
      TextView btDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DgDeleteAllBinding((RelativeLayout) rootView, bdDgDelete, btCancelarDeleteAll,
          btDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
