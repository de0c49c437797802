/*
 * Binds the dialog_info layout, a RelativeLayout root containing three text views and a nested
 * RelativeLayout, all required. inflate creates and optionally attaches the tree, then calls bind.
 * bind resolves the four children by id in declaration order. On the first miss it throws with
 * that resource's name; otherwise it returns a binding whose final fields hold the found views.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyMensajeDialog;

  @NonNull
  public final TextView btEntendidoDialog;

  /**
   * A RelativeLayout nested inside the RelativeLayout root. It is distinct from rootView, because
   * the lookup searches beneath the root rather than the root itself.
   */
  @NonNull
  public final RelativeLayout lPermisos;

  @NonNull
  public final TextView titleDialog;

  private DialogInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView bodyMensajeDialog,
      @NonNull TextView btEntendidoDialog, @NonNull RelativeLayout lPermisos,
      @NonNull TextView titleDialog) {
    this.rootView = rootView;
    this.bodyMensajeDialog = bodyMensajeDialog;
    this.btEntendidoDialog = btEntendidoDialog;
    this.lPermisos = lPermisos;
    this.titleDialog = titleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. The optional
    // addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // The four lookups share one id variable. After a break it holds the failed id, for example
      // R.id.l_permisos if the nested layout were absent.
      id = R.id.body_mensaje_dialog;
      TextView bodyMensajeDialog = ViewBindings.findChildViewById(rootView, id);
      if (bodyMensajeDialog == null) {
        break missingId;
      }

      id = R.id.bt_entendido_dialog;
      TextView btEntendidoDialog = ViewBindings.findChildViewById(rootView, id);
      if (btEntendidoDialog == null) {
        break missingId;
      }

      id = R.id.l_permisos;
      RelativeLayout lPermisos = ViewBindings.findChildViewById(rootView, id);
      if (lPermisos == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogInfoBinding((RelativeLayout) rootView, bodyMensajeDialog, btEntendidoDialog,
          lPermisos, titleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
