/*
 * Binds the alert_purchased_pro layout: a ScrollView root and two TextViews looked up by id. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up the cancel view and
 * then the ok view, and returns a binding only when both exist; otherwise it throws with the
 * missing id's resource name.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class AlertPurchasedProBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnPurchasedCancel;

  @NonNull
  public final TextView btnPurchasedOk;

  private AlertPurchasedProBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnPurchasedCancel, @NonNull TextView btnPurchasedOk) {
    this.rootView = rootView;
    this.btnPurchasedCancel = btnPurchasedCancel;
    this.btnPurchasedOk = btnPurchasedOk;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPurchasedProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPurchasedProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. When
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alert_purchased_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPurchasedProBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checked before btn_purchased_ok, so if both are missing the exception names only
      // btn_purchased_cancel.
      id = R.id.btn_purchased_cancel;
      TextView btnPurchasedCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasedCancel == null) {
        break missingId;
      }

      id = R.id.btn_purchased_ok;
      TextView btnPurchasedOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasedOk == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after both lookups have
      // passed.
      return new AlertPurchasedProBinding((ScrollView) rootView, btnPurchasedCancel,
          btnPurchasedOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
