/*
 * Binds the activity_first layout, a RelativeLayout root holding a logo image and a name text, to
 * typed fields. inflate creates the view and hands it to bind, which requires both children to
 * exist before it builds the holder.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoSplash;

  @NonNull
  public final TextView nameSplash;

  private ActivityFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoSplash,
      @NonNull TextView nameSplash) {
    this.rootView = rootView;
    this.logoSplash = logoSplash;
    this.nameSplash = nameSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is what bind expects to receive. The explicit addView then attaches it if asked.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.logo_splash;
      ImageView logoSplash = ViewBindings.findChildViewById(rootView, id);
      if (logoSplash == null) {
        break missingId;
      }

      id = R.id.name_splash;
      TextView nameSplash = ViewBindings.findChildViewById(rootView, id);
      if (nameSplash == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed, and rootView must be a
      // RelativeLayout or the cast throws.
      return new ActivityFirstBinding((RelativeLayout) rootView, logoSplash, nameSplash);
    }
    // If logoSplash is missing, the method never looks for nameSplash, so one call reports at most
    // one missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
