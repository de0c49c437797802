/*
 * Binds the activity_home layout to typed public fields: a CoordinatorLayout root holding a
 * circular progress indicator, several LinearLayout sections, three progress bars, text labels,
 * two buttons, a swipe layout and an included settings block. Either inflate overload inflates the
 * layout and passes its top view to bind. bind looks up twenty-six children by resource ID, binds
 * the included block through InfoButtonSettingsHomeBinding, and takes the root itself as
 * coordinatorHome. It calls the private constructor only when every lookup succeeds, so every
 * field of a returned holder is set. The holder just stores these references, and getRoot exposes
 * the root.
 */
package com.ds.memorycleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.memorycleaner.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * This is the CoordinatorLayout at the top of the layout; getRoot and coordinatorHome both
   * return this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView allFilesInnecesaries;

  @NonNull
  public final RelativeLayout bannerAdsHome;

  @NonNull
  public final ImageView btnSeeElementsToDelete;

  @NonNull
  public final ExtendedFloatingActionButton btnToClean;

  /**
   * This is not a child lookup: bind assigns the cast root here, so it is identical to rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorHome;

  /**
   * This is a nested binding rather than a raw view: the child with ID info_button_settings is
   * passed to InfoButtonSettingsHomeBinding.bind, so its own children are reached through this
   * object.
   */
  @NonNull
  public final InfoButtonSettingsHomeBinding infoButtonSettings;

  @NonNull
  public final LinearLayout layoutFolderEmpty;

  @NonNull
  public final LinearLayout layoutInnecesarios;

  @NonNull
  public final LinearLayout lyAppsRecommended;

  @NonNull
  public final LinearLayout lyCleanApks;

  @NonNull
  public final LinearLayout lyCleanBigFiles;

  @NonNull
  public final LinearLayout lyCleanDownloads;

  @NonNull
  public final ConstraintLayout lyDataClean;

  @NonNull
  public final LinearLayout lyMemoryCircleProgressbar;

  @NonNull
  public final ProgressBar pbFilesInnecesaries;

  @NonNull
  public final ProgressBar pbFolderEmpty;

  @NonNull
  public final ProgressBar pbWeightFiles;

  @NonNull
  public final CircularProgressIndicator progressbarCircleMemory;

  @NonNull
  public final TextView progressbarCircleMemoryPercentage;

  @NonNull
  public final LinearLayout sectionCleanerBody;

  /**
   * This view is found by ID beneath the root, so it is a different view from rootView and
   * coordinatorHome.
   */
  @NonNull
  public final SwipeRefreshLayout swipeHome;

  @NonNull
  public final TextView tvFoldersEmpty;

  @NonNull
  public final TextView tvLiberar;

  @NonNull
  public final TextView tvTotalMemory;

  @NonNull
  public final TextView tvTotalMemoryUsedBySystem;

  @NonNull
  public final TextView tvUsedMemory;

  @NonNull
  public final TextView tvWeightFiles;

  /**
   * The parameters follow the field order, which is also the order in which bind passes them.
   * Eight are LinearLayouts and eight are TextViews, so swapping two arguments of the same type
   * still compiles but wires a field to the wrong view.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView allFilesInnecesaries, @NonNull RelativeLayout bannerAdsHome,
      @NonNull ImageView btnSeeElementsToDelete,
      @NonNull ExtendedFloatingActionButton btnToClean,
      @NonNull CoordinatorLayout coordinatorHome,
      @NonNull InfoButtonSettingsHomeBinding infoButtonSettings,
      @NonNull LinearLayout layoutFolderEmpty, @NonNull LinearLayout layoutInnecesarios,
      @NonNull LinearLayout lyAppsRecommended, @NonNull LinearLayout lyCleanApks,
      @NonNull LinearLayout lyCleanBigFiles, @NonNull LinearLayout lyCleanDownloads,
      @NonNull ConstraintLayout lyDataClean, @NonNull LinearLayout lyMemoryCircleProgressbar,
      @NonNull ProgressBar pbFilesInnecesaries, @NonNull ProgressBar pbFolderEmpty,
      @NonNull ProgressBar pbWeightFiles,
      @NonNull CircularProgressIndicator progressbarCircleMemory,
      @NonNull TextView progressbarCircleMemoryPercentage,
      @NonNull LinearLayout sectionCleanerBody, @NonNull SwipeRefreshLayout swipeHome,
      @NonNull TextView tvFoldersEmpty, @NonNull TextView tvLiberar,
      @NonNull TextView tvTotalMemory, @NonNull TextView tvTotalMemoryUsedBySystem,
      @NonNull TextView tvUsedMemory, @NonNull TextView tvWeightFiles) {
    this.rootView = rootView;
    this.allFilesInnecesaries = allFilesInnecesaries;
    this.bannerAdsHome = bannerAdsHome;
    this.btnSeeElementsToDelete = btnSeeElementsToDelete;
    this.btnToClean = btnToClean;
    this.coordinatorHome = coordinatorHome;
    this.infoButtonSettings = infoButtonSettings;
    this.layoutFolderEmpty = layoutFolderEmpty;
    this.layoutInnecesarios = layoutInnecesarios;
    this.lyAppsRecommended = lyAppsRecommended;
    this.lyCleanApks = lyCleanApks;
    this.lyCleanBigFiles = lyCleanBigFiles;
    this.lyCleanDownloads = lyCleanDownloads;
    this.lyDataClean = lyDataClean;
    this.lyMemoryCircleProgressbar = lyMemoryCircleProgressbar;
    this.pbFilesInnecesaries = pbFilesInnecesaries;
    this.pbFolderEmpty = pbFolderEmpty;
    this.pbWeightFiles = pbWeightFiles;
    this.progressbarCircleMemory = progressbarCircleMemory;
    this.progressbarCircleMemoryPercentage = progressbarCircleMemoryPercentage;
    this.sectionCleanerBody = sectionCleanerBody;
    this.swipeHome = swipeHome;
    this.tvFoldersEmpty = tvFoldersEmpty;
    this.tvLiberar = tvLiberar;
    this.tvTotalMemory = tvTotalMemory;
    this.tvTotalMemoryUsedBySystem = tvTotalMemoryUsedBySystem;
    this.tvUsedMemory = tvUsedMemory;
    this.tvWeightFiles = tvWeightFiles;
  }

  /**
   * Returns the CoordinatorLayout root, which is the view to pass to setContentView or to attach
   * elsewhere when inflate was called without attaching.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience overload inflates with no parent, so the root gets no parent-supplied layout
   * params and is not attached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the CoordinatorLayout itself rather than
    // parent, and bind casts that view; getting parent back would break the cast. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookups follow the constructor argument order, so a layout missing several views
      // reports the earliest one; all_files_innecesaries is checked before any other.
      id = R.id.all_files_innecesaries;
      TextView allFilesInnecesaries = ViewBindings.findChildViewById(rootView, id);
      if (allFilesInnecesaries == null) {
        break missingId;
      }

      id = R.id.banner_adsHome;
      RelativeLayout bannerAdsHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsHome == null) {
        break missingId;
      }

      id = R.id.btn_see_elements_to_delete;
      ImageView btnSeeElementsToDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeElementsToDelete == null) {
        break missingId;
      }

      id = R.id.btn_to_clean;
      ExtendedFloatingActionButton btnToClean = ViewBindings.findChildViewById(rootView, id);
      if (btnToClean == null) {
        break missingId;
      }

      // This is taken from the root rather than searched for: the layout's top element serves as
      // this field, and the cast throws ClassCastException if it is not a CoordinatorLayout.
      CoordinatorLayout coordinatorHome = (CoordinatorLayout) rootView;

      // It is fetched as a plain View because the included layout is bound by its own class just
      // below.
      id = R.id.info_button_settings;
      View infoButtonSettings = ViewBindings.findChildViewById(rootView, id);
      if (infoButtonSettings == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups, so any exception raised by
      // InfoButtonSettingsHomeBinding.bind escapes uncaught and the later IDs are never checked.
      InfoButtonSettingsHomeBinding binding_infoButtonSettings = InfoButtonSettingsHomeBinding.bind(infoButtonSettings);

      id = R.id.layout_folder_empty;
      LinearLayout layoutFolderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderEmpty == null) {
        break missingId;
      }

      id = R.id.layout_innecesarios;
      LinearLayout layoutInnecesarios = ViewBindings.findChildViewById(rootView, id);
      if (layoutInnecesarios == null) {
        break missingId;
      }

      id = R.id.ly_apps_recommended;
      LinearLayout lyAppsRecommended = ViewBindings.findChildViewById(rootView, id);
      if (lyAppsRecommended == null) {
        break missingId;
      }

      id = R.id.ly_clean_apks;
      LinearLayout lyCleanApks = ViewBindings.findChildViewById(rootView, id);
      if (lyCleanApks == null) {
        break missingId;
      }

      id = R.id.ly_clean_bigFiles;
      LinearLayout lyCleanBigFiles = ViewBindings.findChildViewById(rootView, id);
      if (lyCleanBigFiles == null) {
        break missingId;
      }

      id = R.id.ly_clean_downloads;
      LinearLayout lyCleanDownloads = ViewBindings.findChildViewById(rootView, id);
      if (lyCleanDownloads == null) {
        break missingId;
      }

      // lyDataClean is the only ConstraintLayout among the children, and the typed assignment
      // fails if a view of another class sits under this ID.
      id = R.id.ly_data_clean;
      ConstraintLayout lyDataClean = ViewBindings.findChildViewById(rootView, id);
      if (lyDataClean == null) {
        break missingId;
      }

      id = R.id.ly_memory_circle_progressbar;
      LinearLayout lyMemoryCircleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lyMemoryCircleProgressbar == null) {
        break missingId;
      }

      id = R.id.pb_files_innecesaries;
      ProgressBar pbFilesInnecesaries = ViewBindings.findChildViewById(rootView, id);
      if (pbFilesInnecesaries == null) {
        break missingId;
      }

      id = R.id.pb_folder_empty;
      ProgressBar pbFolderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pbFolderEmpty == null) {
        break missingId;
      }

      id = R.id.pb_weight_files;
      ProgressBar pbWeightFiles = ViewBindings.findChildViewById(rootView, id);
      if (pbWeightFiles == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the local variable declares, so a widget under
      // this ID that is not a CircularProgressIndicator throws ClassCastException on assignment
      // rather than reaching the null check.
      id = R.id.progressbar_circle_memory;
      CircularProgressIndicator progressbarCircleMemory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCircleMemory == null) {
        break missingId;
      }

      id = R.id.progressbar_circle_memory_percentage;
      TextView progressbarCircleMemoryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCircleMemoryPercentage == null) {
        break missingId;
      }

      id = R.id.section_cleaner_body;
      LinearLayout sectionCleanerBody = ViewBindings.findChildViewById(rootView, id);
      if (sectionCleanerBody == null) {
        break missingId;
      }

      id = R.id.swipe_home;
      SwipeRefreshLayout swipeHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeHome == null) {
        break missingId;
      }

      id = R.id.tv_folders_empty;
      TextView tvFoldersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldersEmpty == null) {
        break missingId;
      }

      id = R.id.tv_liberar;
      TextView tvLiberar = ViewBindings.findChildViewById(rootView, id);
      if (tvLiberar == null) {
        break missingId;
      }

      id = R.id.tvTotalMemory;
      TextView tvTotalMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMemory == null) {
        break missingId;
      }

      id = R.id.tvTotalMemoryUsedBySystem;
      TextView tvTotalMemoryUsedBySystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMemoryUsedBySystem == null) {
        break missingId;
      }

      id = R.id.tvUsedMemory;
      TextView tvUsedMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedMemory == null) {
        break missingId;
      }

      id = R.id.tv_weight_files;
      TextView tvWeightFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightFiles == null) {
        break missingId;
      }

      // This is reached only when all twenty-six lookups succeed; the argument list mirrors the
      // constructor and passes the nested binding, not the raw included view.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, allFilesInnecesaries,
          bannerAdsHome, btnSeeElementsToDelete, btnToClean, coordinatorHome,
          binding_infoButtonSettings, layoutFolderEmpty, layoutInnecesarios, lyAppsRecommended,
          lyCleanApks, lyCleanBigFiles, lyCleanDownloads, lyDataClean, lyMemoryCircleProgressbar,
          pbFilesInnecesaries, pbFolderEmpty, pbWeightFiles, progressbarCircleMemory,
          progressbarCircleMemoryPercentage, sectionCleanerBody, swipeHome, tvFoldersEmpty, tvLiberar,
          tvTotalMemory, tvTotalMemoryUsedBySystem, tvUsedMemory, tvWeightFiles);
    }
    // id still holds the last ID assigned before the break. For example, if every other view was
    // found, it is R.id.tv_weight_files and the message ends in id/tv_weight_files.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
