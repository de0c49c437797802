/*
 * Gives typed access to the fragment_versionpro layout: a ScrollView root with the
 * btn_purchased_versionpro_fr LinearLayout and the info_versionpro_fr ImageView. inflate creates
 * the view tree and passes it to bind. bind resolves each child in turn and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class FragmentVersionproBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnPurchasedVersionproFr;

  @NonNull
  public final ImageView infoVersionproFr;

  private FragmentVersionproBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btnPurchasedVersionproFr, @NonNull ImageView infoVersionproFr) {
    this.rootView = rootView;
    this.btnPurchasedVersionproFr = btnPurchasedVersionproFr;
    this.infoVersionproFr = infoVersionproFr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVersionproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVersionproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the result is the inflated root itself; when attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.fragment_versionpro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVersionproBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_purchased_versionpro_fr;
      // findChildViewById gives null when no view under rootView has this ID, which takes the
      // break to the error path.
      LinearLayout btnPurchasedVersionproFr = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasedVersionproFr == null) {
        break missingId;
      }

      id = R.id.info_versionpro_fr;
      ImageView infoVersionproFr = ViewBindings.findChildViewById(rootView, id);
      if (infoVersionproFr == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new FragmentVersionproBinding((ScrollView) rootView, btnPurchasedVersionproFr,
          infoVersionproFr);
    }
    // id keeps the last ID assigned before the break, e.g. info_versionpro_fr when the
    // LinearLayout was found but the ImageView was not, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
