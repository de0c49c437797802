/*
 * Binds the dg_permission_notification layout: a ConstraintLayout root with three required text
 * views. Both inflate overloads build the tree and pass it to bind. bind looks up each child by id
 * in sequence and stops at the first one missing. It either returns a complete binding through the
 * private constructor or throws a NullPointerException naming that resource.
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

public final class DgPermissionNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOkNotitifcationDg;

  @NonNull
  public final TextView tvMsjNotification;

  @NonNull
  public final TextView tvTitleNotification;

  private DgPermissionNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOkNotitifcationDg, @NonNull TextView tvMsjNotification,
      @NonNull TextView tvTitleNotification) {
    this.rootView = rootView;
    this.btnOkNotitifcationDg = btnOkNotitifcationDg;
    this.tvMsjNotification = tvMsjNotification;
    this.tvTitleNotification = tvTitleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgPermissionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params without attaching. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dg_permission_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgPermissionNotificationBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was
      // absent.
      id = R.id.btn_ok_notitifcation_dg;
      TextView btnOkNotitifcationDg = ViewBindings.findChildViewById(rootView, id);
      if (btnOkNotitifcationDg == null) {
        break missingId;
      }

      id = R.id.tv_msj_notification;
      TextView tvMsjNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvMsjNotification == null) {
        break missingId;
      }

      id = R.id.tv_title_notification;
      TextView tvTitleNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotification == null) {
        break missingId;
      }

      // Reached only when all three children resolved. The cast needs the root to be a
      // ConstraintLayout.
      return new DgPermissionNotificationBinding((ConstraintLayout) rootView, btnOkNotitifcationDg,
          tvMsjNotification, tvTitleNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
