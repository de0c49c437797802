/*
 * Binds the actualizar layout: a ScrollView root with a LinearLayout and two TextViews located by
 * id. The inflate overloads inflate the layout and pass its root to bind. bind checks the three
 * ids in order and builds the binding only when all are found; the first missing one is named in a
 * NullPointerException.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class ActualizarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bodyActualizar;

  @NonNull
  public final TextView btActualizar;

  @NonNull
  public final TextView msjUpdate;

  private ActualizarBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bodyActualizar,
      @NonNull TextView btActualizar, @NonNull TextView msjUpdate) {
    this.rootView = rootView;
    this.bodyActualizar = bodyActualizar;
    this.btActualizar = btActualizar;
    this.msjUpdate = msjUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActualizarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActualizarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind to cast. Attaching
    // is done separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.actualizar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActualizarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.body_actualizar;
      LinearLayout bodyActualizar = ViewBindings.findChildViewById(rootView, id);
      if (bodyActualizar == null) {
        break missingId;
      }

      // Lookup order decides the message: if both btActualizar and msjUpdate are missing, only
      // btActualizar is reported.
      id = R.id.btActualizar;
      TextView btActualizar = ViewBindings.findChildViewById(rootView, id);
      if (btActualizar == null) {
        break missingId;
      }

      id = R.id.msjUpdate;
      TextView msjUpdate = ViewBindings.findChildViewById(rootView, id);
      if (msjUpdate == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all lookups, so a wrong root type surfaces
      // as ClassCastException only once every child has been found.
      return new ActualizarBinding((ScrollView) rootView, bodyActualizar, btActualizar, msjUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
