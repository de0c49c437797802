/*
 * Checks storage, media and notification permissions for the current API level and hands the
 * outcome to a callback as a granted flag plus the permission names a caller would request. The
 * read and write storage checks run once when the object is built, so a grant made later is seen
 * only by a new instance. verifyManageAllFiles must run before the all-files dialog can be shown,
 * because it stores the binding that dialog uses. Below API 30 it instead sends the user back to
 * FirstActivity.
 */
package com.ds.memorycleaner.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.R
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Environment
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.ds.memorycleaner.FirstActivity
import com.ds.memorycleaner.HomeActivity
import com.ds.memorycleaner.databinding.DgPermissionAccessAllFilesBinding
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.PermissionsResponseModel

@SuppressLint("ObsoleteSdkInt")
class ManagePermissions(val context: Context) {
    /**
     * Evaluated at construction, not per call; both verifyManageAllFiles and versionLess33 read
     * these stored results.
     */
    private val permissionsWriteMemory = ActivityCompat.checkSelfPermission(
        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val permissionReadMemory = ActivityCompat.checkSelfPermission(
        context, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private val manifestWriteExternal = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private val manifestReadExternal = Manifest.permission.READ_EXTERNAL_STORAGE

    /**
     * Assigned only in verifyManageAllFiles; showDialogRequestAllFilesAccess throws if it runs
     * before that assignment.
     */
    private lateinit var dialogBinding: DgPermissionAccessAllFilesBinding

    private var permissionsGranted = PackageManager.PERMISSION_GRANTED

    fun verify(callbacks: MyCallback<PermissionsResponseModel>) {
        // API 33 and above take the media-permission path; lower levels use versionLess33.
        if (SDK_INT >= TIRAMISU) {
            callbacks.success(versionHigher33())
        } else {
            callbacks.success(versionLess33())
        }
    }

    private fun versionHigher33(): PermissionsResponseModel {
        // Each media permission is checked live here, unlike the storage checks held in the fields
        // above.
        val readMediaAudio = ActivityCompat.checkSelfPermission(
            context, Manifest.permission.READ_MEDIA_AUDIO
        )
        val readMediaImages = ActivityCompat.checkSelfPermission(
            context, Manifest.permission.READ_MEDIA_IMAGES
        )
        val readMediaVideo = ActivityCompat.checkSelfPermission(
            context, Manifest.permission.READ_MEDIA_VIDEO
        )

        // Granted when the three media permissions are granted. Write access to storage is never
        // granted from API 33 on, so its answer is not waited for.
        return PermissionsResponseModel(
            isGranted = (readMediaAudio == permissionsGranted && readMediaImages == permissionsGranted && readMediaVideo == permissionsGranted),
            listPermissionsRequired = arrayListOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                manifestWriteExternal
            )
        )
    }

    private fun versionLess33(): PermissionsResponseModel {
        return PermissionsResponseModel(
            isGranted = (permissionReadMemory == permissionsGranted && permissionsWriteMemory == permissionsGranted),
            listPermissionsRequired = arrayListOf(manifestReadExternal, manifestWriteExternal)
        )
    }

    fun verifyManageAllFiles(dgBinding: DgPermissionAccessAllFilesBinding): Boolean {
        dialogBinding = dgBinding

        when {
            // R here is the imported API level constant for Android 11, not the resource class.
            // From that level on, all-files access replaces the read and write checks.
            SDK_INT >= R -> {
                if (!Environment.isExternalStorageManager()) {
                    // Shows the settings prompt and returns false at once; the caller learns of a
                    // later grant only by calling again.
                    showDialogRequestAllFilesAccess()

                    return false
                }

                return true
            }

            else -> {
                if (permissionReadMemory == permissionsGranted && permissionsWriteMemory == permissionsGranted) {
                    return true
                } else {
                    // Stores SHOW_FIRST_OPEN as true in HomeActivity's shared preferences, then
                    // starts FirstActivity with flags that clear the current task.
                    HomeActivity.sharedPreferences.edit().putBoolean("SHOW_FIRST_OPEN", true)
                        .apply()
                    context.startActivity(
                        Intent(
                            context, FirstActivity::class.java
                        ).setFlags(MyFLags.allFlags())
                    )

                    return false
                }
            }
        }
    }

    fun requestNotificationPermissions(callbacks: MyCallback<PermissionsResponseModel>) {
        when {
            SDK_INT >= TIRAMISU -> {
                val permission = ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                )

                callbacks.success(
                    PermissionsResponseModel(
                        permission == permissionsGranted,
                        listPermissionsRequired = arrayListOf(Manifest.permission.POST_NOTIFICATIONS),
                    )
                )
            }

            else -> callbacks.success(PermissionsResponseModel(true, null))
        }
    }

    //Dialogs ------------------------------------------------------------
    private fun showDialogRequestAllFilesAccess() {
        // Non-cancelable, so tapping the button is the only way out; it dismisses the dialog and
        // opens the system all-files access settings screen.
        val dialog = mCreateDialogBinding(context, false)
        dialog.setContentView(dialogBinding.root)
        dialog.show()

        dialogBinding.apply {
            btnOkAllAccessFiles.setOnClickListener {
                dialog.dismiss()
                context.startActivity(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            }
        }
    }
}
