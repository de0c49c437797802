/*
 * Binds the dg_permission_access_all_files layout, a ConstraintLayout root holding four required
 * text views. inflate produces the tree, optionally attaches it, and delegates to bind. bind
 * searches beneath the root for each id in turn, so a binding exists only when all four views were
 * found. The views are exposed as final public fields and the root through getRoot.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class DgPermissionAccessAllFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOkAllAccessFiles;

  @NonNull
  public final TextView tvMsjAccessAll1;

  @NonNull
  public final TextView tvMsjAccessAll2;

  @NonNull
  public final TextView tvTitleAccessFiles;

  private DgPermissionAccessAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOkAllAccessFiles, @NonNull TextView tvMsjAccessAll1,
      @NonNull TextView tvMsjAccessAll2, @NonNull TextView tvTitleAccessFiles) {
    this.rootView = rootView;
    this.btnOkAllAccessFiles = btnOkAllAccessFiles;
    this.tvMsjAccessAll1 = tvMsjAccessAll1;
    this.tvMsjAccessAll2 = tvMsjAccessAll2;
    this.tvTitleAccessFiles = tvTitleAccessFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgPermissionAccessAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgPermissionAccessAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself. Attaching afterwards with
    // addView keeps that root as the object bound below.
    View root = inflater.inflate(R.layout.dg_permission_access_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgPermissionAccessAllFilesBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order button, first message, second message, title. For example, if
      // both message views were missing, only tv_msj_access_all1 would be reported, because the
      // block exits on the first null.
      id = R.id.btn_ok_all_access_files;
      TextView btnOkAllAccessFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnOkAllAccessFiles == null) {
        break missingId;
      }

      id = R.id.tv_msj_access_all1;
      TextView tvMsjAccessAll1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsjAccessAll1 == null) {
        break missingId;
      }

      id = R.id.tv_msj_access_all2;
      TextView tvMsjAccessAll2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsjAccessAll2 == null) {
        break missingId;
      }

      id = R.id.tv_title_access_files;
      TextView tvTitleAccessFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccessFiles == null) {
        break missingId;
      }

      // All four children were found. The cast requires the root to be a ConstraintLayout, or it
      // throws ClassCastException.
      return new DgPermissionAccessAllFilesBinding((ConstraintLayout) rootView, btnOkAllAccessFiles,
          tvMsjAccessAll1, tvMsjAccessAll2, tvTitleAccessFiles);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
