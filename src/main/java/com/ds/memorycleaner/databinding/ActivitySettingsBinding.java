/*
 * Holds typed references to the views of the activity_settings layout, whose root is a ScrollView.
 * Either inflate overload inflates that layout and hands the root to bind. bind looks up each
 * required child by id, casts it to its declared type and stops at the first one that is absent.
 * The private constructor is called only when every lookup succeeds, so a returned binding never
 * holds a null view. The root itself also fills the scrollView field, so that field needs no
 * lookup, and callers read the public final fields directly.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, cast to ScrollView; getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once by the constructor, so the references cannot be
   * replaced, though the widgets they point to stay mutable.
   */
  @NonNull
  public final LinearLayout btCompartir;

  @NonNull
  public final LinearLayout btPoliticasPrivacidad;

  @NonNull
  public final LinearLayout btnControlSubscription;

  @NonNull
  public final LinearLayout btnEnableAccessFiles;

  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnInstagram;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never trigger the missing-view exception.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekbarMinimoBig;

  @NonNull
  public final SwitchCompat switchBoot;

  @NonNull
  public final SwitchCompat switchFolders;

  @NonNull
  public final SwitchCompat switchNotificacion;

  @NonNull
  public final SwitchCompat switchTlAudios;

  @NonNull
  public final TextView switchTlAudiosTitle;

  @NonNull
  public final SwitchCompat switchTlDocuments;

  @NonNull
  public final TextView switchTlDocumentsTitle;

  @NonNull
  public final SwitchCompat switchTlImages;

  @NonNull
  public final TextView switchTlImagesTitle;

  @NonNull
  public final SwitchCompat switchTlVideos;

  @NonNull
  public final TextView switchTlVideosTitle;

  @NonNull
  public final SwitchCompat switchWpBackups;

  @NonNull
  public final TextView switchWpBackupsTitle;

  @NonNull
  public final SwitchCompat switchWpFoldersPrivates;

  @NonNull
  public final TextView switchWpFoldersPrivatesTitle;

  @NonNull
  public final SwitchCompat switchWpImages;

  @NonNull
  public final SwitchCompat switchWpNotes;

  @NonNull
  public final TextView switchWpNotesTitle;

  @NonNull
  public final SwitchCompat switchWpStatus;

  @NonNull
  public final TextView switchWpStatusTitle;

  @NonNull
  public final SwitchCompat switchWpVideos;

  @NonNull
  public final TextView titleMinimoBig;

  @NonNull
  public final TextView tvTitleFolders;

  @NonNull
  public final TextView txtBootTitle;

  @NonNull
  public final TextView txtNotifiTitle;

  @NonNull
  public final TextView txtWpImagesTitle;

  @NonNull
  public final TextView txtWpVideosTitle;

  @NonNull
  public final TextView valorMinimoBig;

  /**
   * Private, so bind is its only caller, and bind passes each view already checked non-null.
   * Argument order matters: adjacent parameters often share a type, such as several SwitchCompat
   * in a row, so swapping two at the call in bind would still compile but bind the wrong widgets.
   */
  private ActivitySettingsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btCompartir,
      @NonNull LinearLayout btPoliticasPrivacidad, @NonNull LinearLayout btnControlSubscription,
      @NonNull LinearLayout btnEnableAccessFiles, @NonNull LinearLayout btnFacebook,
      @NonNull LinearLayout btnInstagram, @NonNull ScrollView scrollView,
      @NonNull SeekBar seekbarMinimoBig, @NonNull SwitchCompat switchBoot,
      @NonNull SwitchCompat switchFolders, @NonNull SwitchCompat switchNotificacion,
      @NonNull SwitchCompat switchTlAudios, @NonNull TextView switchTlAudiosTitle,
      @NonNull SwitchCompat switchTlDocuments, @NonNull TextView switchTlDocumentsTitle,
      @NonNull SwitchCompat switchTlImages, @NonNull TextView switchTlImagesTitle,
      @NonNull SwitchCompat switchTlVideos, @NonNull TextView switchTlVideosTitle,
      @NonNull SwitchCompat switchWpBackups, @NonNull TextView switchWpBackupsTitle,
      @NonNull SwitchCompat switchWpFoldersPrivates,
      @NonNull TextView switchWpFoldersPrivatesTitle, @NonNull SwitchCompat switchWpImages,
      @NonNull SwitchCompat switchWpNotes, @NonNull TextView switchWpNotesTitle,
      @NonNull SwitchCompat switchWpStatus, @NonNull TextView switchWpStatusTitle,
      @NonNull SwitchCompat switchWpVideos, @NonNull TextView titleMinimoBig,
      @NonNull TextView tvTitleFolders, @NonNull TextView txtBootTitle,
      @NonNull TextView txtNotifiTitle, @NonNull TextView txtWpImagesTitle,
      @NonNull TextView txtWpVideosTitle, @NonNull TextView valorMinimoBig) {
    this.rootView = rootView;
    this.btCompartir = btCompartir;
    this.btPoliticasPrivacidad = btPoliticasPrivacidad;
    this.btnControlSubscription = btnControlSubscription;
    this.btnEnableAccessFiles = btnEnableAccessFiles;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.scrollView = scrollView;
    this.seekbarMinimoBig = seekbarMinimoBig;
    this.switchBoot = switchBoot;
    this.switchFolders = switchFolders;
    this.switchNotificacion = switchNotificacion;
    this.switchTlAudios = switchTlAudios;
    this.switchTlAudiosTitle = switchTlAudiosTitle;
    this.switchTlDocuments = switchTlDocuments;
    this.switchTlDocumentsTitle = switchTlDocumentsTitle;
    this.switchTlImages = switchTlImages;
    this.switchTlImagesTitle = switchTlImagesTitle;
    this.switchTlVideos = switchTlVideos;
    this.switchTlVideosTitle = switchTlVideosTitle;
    this.switchWpBackups = switchWpBackups;
    this.switchWpBackupsTitle = switchWpBackupsTitle;
    this.switchWpFoldersPrivates = switchWpFoldersPrivates;
    this.switchWpFoldersPrivatesTitle = switchWpFoldersPrivatesTitle;
    this.switchWpImages = switchWpImages;
    this.switchWpNotes = switchWpNotes;
    this.switchWpNotesTitle = switchWpNotesTitle;
    this.switchWpStatus = switchWpStatus;
    this.switchWpStatusTitle = switchWpStatusTitle;
    this.switchWpVideos = switchWpVideos;
    this.titleMinimoBig = titleMinimoBig;
    this.tvTitleFolders = tvTitleFolders;
    this.txtBootTitle = txtBootTitle;
    this.txtNotifiTitle = txtNotifiTitle;
    this.txtWpImagesTitle = txtWpImagesTitle;
    this.txtWpVideosTitle = txtWpVideosTitle;
    this.valorMinimoBig = valorMinimoBig;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Each step stores the id before looking it up, so on a break id holds the one that was
    // missing. Lookups run in a fixed order and the first absent view is the one reported: if both
    // switch_boot and switch_folders are missing, only switch_boot is named.
    missingId: {
      id = R.id.bt_compartir;
      // findChildViewById returns null when no matching view is found, and the result is cast to
      // the declared type. A view that has this id but a different class therefore throws
      // ClassCastException here instead of taking the missing-id path.
      LinearLayout btCompartir = ViewBindings.findChildViewById(rootView, id);
      if (btCompartir == null) {
        break missingId;
      }

      // None of these views is optional: removing any one from the layout, or renaming its id,
      // makes bind throw with that id's name.
      id = R.id.bt_politicas_privacidad;
      LinearLayout btPoliticasPrivacidad = ViewBindings.findChildViewById(rootView, id);
      if (btPoliticasPrivacidad == null) {
        break missingId;
      }

      id = R.id.btn_control_subscription;
      LinearLayout btnControlSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnControlSubscription == null) {
        break missingId;
      }

      id = R.id.btn_enable_access_files;
      LinearLayout btnEnableAccessFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableAccessFiles == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_instagram;
      LinearLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      // No lookup and no break follow this cast, so id still holds btn_instagram's id until the
      // next step overwrites it. A root that is not a ScrollView fails here with
      // ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.seekbar_minimo_big;
      SeekBar seekbarMinimoBig = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMinimoBig == null) {
        break missingId;
      }

      id = R.id.switch_boot;
      SwitchCompat switchBoot = ViewBindings.findChildViewById(rootView, id);
      if (switchBoot == null) {
        break missingId;
      }

      id = R.id.switch_folders;
      SwitchCompat switchFolders = ViewBindings.findChildViewById(rootView, id);
      if (switchFolders == null) {
        break missingId;
      }

      id = R.id.switch_notificacion;
      SwitchCompat switchNotificacion = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificacion == null) {
        break missingId;
      }

      id = R.id.switch_tl_audios;
      SwitchCompat switchTlAudios = ViewBindings.findChildViewById(rootView, id);
      if (switchTlAudios == null) {
        break missingId;
      }

      id = R.id.switch_tl_audios_title;
      TextView switchTlAudiosTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTlAudiosTitle == null) {
        break missingId;
      }

      id = R.id.switch_tl_documents;
      SwitchCompat switchTlDocuments = ViewBindings.findChildViewById(rootView, id);
      if (switchTlDocuments == null) {
        break missingId;
      }

      id = R.id.switch_tl_documents_title;
      TextView switchTlDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTlDocumentsTitle == null) {
        break missingId;
      }

      id = R.id.switch_tl_images;
      SwitchCompat switchTlImages = ViewBindings.findChildViewById(rootView, id);
      if (switchTlImages == null) {
        break missingId;
      }

      id = R.id.switch_tl_images_title;
      TextView switchTlImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTlImagesTitle == null) {
        break missingId;
      }

      id = R.id.switch_tl_videos;
      SwitchCompat switchTlVideos = ViewBindings.findChildViewById(rootView, id);
      if (switchTlVideos == null) {
        break missingId;
      }

      id = R.id.switch_tl_videos_title;
      TextView switchTlVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchTlVideosTitle == null) {
        break missingId;
      }

      id = R.id.switch_wp_backups;
      SwitchCompat switchWpBackups = ViewBindings.findChildViewById(rootView, id);
      if (switchWpBackups == null) {
        break missingId;
      }

      id = R.id.switch_wp_backups_title;
      TextView switchWpBackupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchWpBackupsTitle == null) {
        break missingId;
      }

      id = R.id.switch_wp_folders_privates;
      SwitchCompat switchWpFoldersPrivates = ViewBindings.findChildViewById(rootView, id);
      if (switchWpFoldersPrivates == null) {
        break missingId;
      }

      id = R.id.switch_wp_folders_privates_title;
      TextView switchWpFoldersPrivatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchWpFoldersPrivatesTitle == null) {
        break missingId;
      }

      id = R.id.switch_wp_images;
      SwitchCompat switchWpImages = ViewBindings.findChildViewById(rootView, id);
      if (switchWpImages == null) {
        break missingId;
      }

      id = R.id.switch_wp_notes;
      SwitchCompat switchWpNotes = ViewBindings.findChildViewById(rootView, id);
      if (switchWpNotes == null) {
        break missingId;
      }

      id = R.id.switch_wp_notes_title;
      TextView switchWpNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchWpNotesTitle == null) {
        break missingId;
      }

      id = R.id.switch_wp_status;
      SwitchCompat switchWpStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchWpStatus == null) {
        break missingId;
      }

      id = R.id.switch_wp_status_title;
      TextView switchWpStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchWpStatusTitle == null) {
        break missingId;
      }

      id = R.id.switch_wp_videos;
      SwitchCompat switchWpVideos = ViewBindings.findChildViewById(rootView, id);
      if (switchWpVideos == null) {
        break missingId;
      }

      id = R.id.title_minimo_big;
      TextView titleMinimoBig = ViewBindings.findChildViewById(rootView, id);
      if (titleMinimoBig == null) {
        break missingId;
      }

      id = R.id.tv_title_folders;
      TextView tvTitleFolders = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFolders == null) {
        break missingId;
      }

      id = R.id.txt_boot_title;
      TextView txtBootTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBootTitle == null) {
        break missingId;
      }

      id = R.id.txt_notifi_title;
      TextView txtNotifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifiTitle == null) {
        break missingId;
      }

      id = R.id.txt_wp_images_title;
      TextView txtWpImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWpImagesTitle == null) {
        break missingId;
      }

      id = R.id.txt_wp_videos_title;
      TextView txtWpVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWpVideosTitle == null) {
        break missingId;
      }

      id = R.id.valor_minimo_big;
      TextView valorMinimoBig = ViewBindings.findChildViewById(rootView, id);
      if (valorMinimoBig == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast again for the rootView
      // parameter and is also passed as scrollView, so both fields end up as one object.
      return new ActivitySettingsBinding((ScrollView) rootView, btCompartir, btPoliticasPrivacidad,
          btnControlSubscription, btnEnableAccessFiles, btnFacebook, btnInstagram, scrollView,
          seekbarMinimoBig, switchBoot, switchFolders, switchNotificacion, switchTlAudios,
          switchTlAudiosTitle, switchTlDocuments, switchTlDocumentsTitle, switchTlImages,
          switchTlImagesTitle, switchTlVideos, switchTlVideosTitle, switchWpBackups,
          switchWpBackupsTitle, switchWpFoldersPrivates, switchWpFoldersPrivatesTitle,
          switchWpImages, switchWpNotes, switchWpNotesTitle, switchWpStatus, switchWpStatusTitle,
          switchWpVideos, titleMinimoBig, tvTitleFolders, txtBootTitle, txtNotifiTitle,
          txtWpImagesTitle, txtWpVideosTitle, valorMinimoBig);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing R.id.switch_boot gives a message ending in
    // id/switch_boot.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout that lacks a required view fails at bind time
    // rather than on later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
