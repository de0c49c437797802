/*
 * Wraps the card_apps_recommended layout so callers reach its root card and three required child
 * views through typed fields. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and calls the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. Every field is final, so a binding keeps the views found
 * when it was created.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;
import com.google.android.material.card.MaterialCardView;

public final class CardAppsRecommendedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionAppRcmm;

  @NonNull
  public final ImageView logoApp;

  @NonNull
  public final TextView nameAppRecommended;

  private CardAppsRecommendedBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionAppRcmm, @NonNull ImageView logoApp,
      @NonNull TextView nameAppRecommended) {
    this.rootView = rootView;
    this.descriptionAppRcmm = descriptionAppRcmm;
    this.logoApp = logoApp;
    this.nameAppRecommended = nameAppRecommended;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAppsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAppsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // parent without adding the view. The view is added below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_apps_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAppsRecommendedBinding bind(@NonNull View rootView) {
    // Fails on the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, a missing logo_app leaves id at R.id.logo_app, and the message ends
      // with that id's full resource name.
      id = R.id.description_app_rcmm;
      TextView descriptionAppRcmm = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAppRcmm == null) {
        break missingId;
      }

      id = R.id.logo_app;
      ImageView logoApp = ViewBindings.findChildViewById(rootView, id);
      if (logoApp == null) {
        break missingId;
      }

      id = R.id.name_app_recommended;
      TextView nameAppRecommended = ViewBindings.findChildViewById(rootView, id);
      if (nameAppRecommended == null) {
        break missingId;
      }

      // The root itself must be a MaterialCardView, or this cast throws ClassCastException.
      return new CardAppsRecommendedBinding((MaterialCardView) rootView, descriptionAppRcmm,
          logoApp, nameAppRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
