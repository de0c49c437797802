/*
 * Binds the activity_clean_others layout to typed fields. Its top element is a SwipeRefreshLayout
 * holding an ad banner container, a floating action button, an info icon, an ad layout, a progress
 * bar and a recycler list. Both inflate overloads pass the new view to bind, which fetches the six
 * children by resource ID in a fixed order and fails on the first missing one. The root itself is
 * also exposed as swipeOptionsClean, so that field and getRoot always return the same object.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCleanOthersBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdsCleanOthers;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView infoActivity;

  @NonNull
  public final LinearLayout lyAds;

  @NonNull
  public final ProgressBar progressOptionsClean;

  @NonNull
  public final RecyclerView recyclerOptionsClean;

  /**
   * This is the same instance as rootView, because bind casts the root for this field rather than
   * searching for a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeOptionsClean;

  private ActivityCleanOthersBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout bannerAdsCleanOthers, @NonNull FloatingActionButton fab,
      @NonNull ImageView infoActivity, @NonNull LinearLayout lyAds,
      @NonNull ProgressBar progressOptionsClean, @NonNull RecyclerView recyclerOptionsClean,
      @NonNull SwipeRefreshLayout swipeOptionsClean) {
    this.rootView = rootView;
    this.bannerAdsCleanOthers = bannerAdsCleanOthers;
    this.fab = fab;
    this.infoActivity = infoActivity;
    this.lyAds = lyAds;
    this.progressOptionsClean = progressOptionsClean;
    this.recyclerOptionsClean = recyclerOptionsClean;
    this.swipeOptionsClean = swipeOptionsClean;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is the view bind must receive. When attachToParent is true, the view is then added to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_clean_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanOthersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups run in constructor-argument order, so if both the banner and the fab were
      // absent, only the banner's ID would be reported.
      id = R.id.banner_ads_clean_others;
      RelativeLayout bannerAdsCleanOthers = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsCleanOthers == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.info_activity;
      ImageView infoActivity = ViewBindings.findChildViewById(rootView, id);
      if (infoActivity == null) {
        break missingId;
      }

      id = R.id.ly_ads;
      LinearLayout lyAds = ViewBindings.findChildViewById(rootView, id);
      if (lyAds == null) {
        break missingId;
      }

      id = R.id.progressOptionsClean;
      ProgressBar progressOptionsClean = ViewBindings.findChildViewById(rootView, id);
      if (progressOptionsClean == null) {
        break missingId;
      }

      id = R.id.recycler_options_clean;
      RecyclerView recyclerOptionsClean = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptionsClean == null) {
        break missingId;
      }

      // There is no lookup for the swipe layout: the layout's root is that view, so it is cast
      // directly, and a root of another type throws ClassCastException before the holder is built.
      SwipeRefreshLayout swipeOptionsClean = (SwipeRefreshLayout) rootView;

      return new ActivityCleanOthersBinding((SwipeRefreshLayout) rootView, bannerAdsCleanOthers,
          fab, infoActivity, lyAds, progressOptionsClean, recyclerOptionsClean, swipeOptionsClean);
    }
    // This is reached only by a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
