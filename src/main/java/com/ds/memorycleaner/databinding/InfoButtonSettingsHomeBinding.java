/*
 * Gives typed access to the info_button_settings_home layout, whose ConstraintLayout root holds
 * the btn_ok_info_settings TextView and the icon_btn_settings Lottie animation view. inflate
 * builds the view and hands it to bind, which resolves both children by ID and throws with the
 * resource name of the first one missing. The root is exposed twice: through getRoot() and through
 * the infoButtonSettingsLayout field.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ds.memorycleaner.R;

public final class InfoButtonSettingsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOkInfoSettings;

  @NonNull
  public final LottieAnimationView iconBtnSettings;

  /**
   * Same object as rootView; bind fills it from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout infoButtonSettingsLayout;

  private InfoButtonSettingsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOkInfoSettings, @NonNull LottieAnimationView iconBtnSettings,
      @NonNull ConstraintLayout infoButtonSettingsLayout) {
    this.rootView = rootView;
    this.btnOkInfoSettings = btnOkInfoSettings;
    this.iconBtnSettings = iconBtnSettings;
    this.infoButtonSettingsLayout = infoButtonSettingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoButtonSettingsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoButtonSettingsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the ConstraintLayout root; when attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.info_button_settings_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoButtonSettingsHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_ok_info_settings;
      TextView btnOkInfoSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOkInfoSettings == null) {
        break missingId;
      }

      id = R.id.icon_btn_settings;
      LottieAnimationView iconBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconBtnSettings == null) {
        break missingId;
      }

      // No lookup is needed because this view is the layout root itself, so it cannot be missing;
      // the cast throws ClassCastException for any other root type.
      ConstraintLayout infoButtonSettingsLayout = (ConstraintLayout) rootView;

      return new InfoButtonSettingsHomeBinding((ConstraintLayout) rootView, btnOkInfoSettings,
          iconBtnSettings, infoButtonSettingsLayout);
    }
    // id names whichever lookup failed, e.g. icon_btn_settings if the TextView was found but the
    // animation view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
