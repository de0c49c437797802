/*
 * Binds the activity_apps_recommended layout to typed fields: a progress bar and a recycler list
 * under a ConstraintLayout root. Both inflate overloads end in bind, which fetches each child by
 * resource ID and builds the holder only once all are found, so the public fields are never null.
 * getRoot returns the top view to hand to setContentView or to a parent.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class ActivityAppsRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressAppsRecommended;

  @NonNull
  public final RecyclerView recyclerAppsRecommended;

  private ActivityAppsRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressAppsRecommended,
      @NonNull RecyclerView recyclerAppsRecommended) {
    this.rootView = rootView;
    this.progressAppsRecommended = progressAppsRecommended;
    this.recyclerAppsRecommended = recyclerAppsRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only as the source of layout params, and the optional attach
    // happens next. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_apps_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsRecommendedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.progress_apps_recommended;
      ProgressBar progressAppsRecommended = ViewBindings.findChildViewById(rootView, id);
      if (progressAppsRecommended == null) {
        break missingId;
      }

      id = R.id.recycler_apps_recommended;
      RecyclerView recyclerAppsRecommended = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAppsRecommended == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityAppsRecommendedBinding((ConstraintLayout) rootView, progressAppsRecommended,
          recyclerAppsRecommended);
    }
    // getResourceName gives the full name, such as
    // com.ds.memorycleaner:id/recycler_apps_recommended, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
