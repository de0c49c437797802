/*
 * Binds the activity_on_boarding layout, a CoordinatorLayout root holding a ViewPager2, a
 * TabLayout and an extended floating button, to typed fields. The inflate overloads create the
 * view and pass it to bind, which builds the holder only after all three children are found by ID.
 * This class does not connect the pager to the tabs or the button; it only stores the references.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ds.memorycleaner.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton btnNextTab;

  @NonNull
  public final TabLayout tlOnboard;

  @NonNull
  public final ViewPager2 vpOnboard;

  private ActivityOnBoardingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton btnNextTab, @NonNull TabLayout tlOnboard,
      @NonNull ViewPager2 vpOnboard) {
    this.rootView = rootView;
    this.btnNextTab = btnNextTab;
    this.tlOnboard = tlOnboard;
    this.vpOnboard = vpOnboard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root rather than parent, so
    // bind receives the view it casts. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The button is checked first, so a layout lacking both it and the pager reports
      // btn_next_tab.
      id = R.id.btn_next_tab;
      ExtendedFloatingActionButton btnNextTab = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTab == null) {
        break missingId;
      }

      id = R.id.tl_onboard;
      TabLayout tlOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tlOnboard == null) {
        break missingId;
      }

      id = R.id.vp_onboard;
      ViewPager2 vpOnboard = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboard == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a CoordinatorLayout, or it throws
      // ClassCastException.
      return new ActivityOnBoardingBinding((CoordinatorLayout) rootView, btnNextTab, tlOnboard,
          vpOnboard);
    }
    // id holds the ID whose lookup broke out of the block, and getResourceName turns it into a
    // full name such as com.ds.memorycleaner:id/vp_onboard for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
