/*
 * Gives typed access to the fragment_permisions layout: a ScrollView root holding the
 * btn_authorization_onboard TextView and the cb_permission MaterialCheckBox. inflate builds the
 * view and passes it to bind, which looks up both children by ID and throws if either is missing.
 * The constructor is private and called only from bind after both null checks, so the public
 * fields are never null.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FragmentPermisionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAuthorizationOnboard;

  @NonNull
  public final MaterialCheckBox cbPermission;

  private FragmentPermisionsBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnAuthorizationOnboard, @NonNull MaterialCheckBox cbPermission) {
    this.rootView = rootView;
    this.btnAuthorizationOnboard = btnAuthorizationOnboard;
    this.cbPermission = cbPermission;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermisionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermisionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_permisions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermisionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_authorization_onboard;
      TextView btnAuthorizationOnboard = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorizationOnboard == null) {
        break missingId;
      }

      id = R.id.cb_permission;
      MaterialCheckBox cbPermission = ViewBindings.findChildViewById(rootView, id);
      if (cbPermission == null) {
        break missingId;
      }

      // The order of the lookups decides which missing view is reported: with both absent,
      // btn_authorization_onboard is named.
      return new FragmentPermisionsBinding((ScrollView) rootView, btnAuthorizationOnboard,
          cbPermission);
    }
    // Reached only through a break; id still holds the ID that failed, e.g. cb_permission when
    // only the checkbox is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
