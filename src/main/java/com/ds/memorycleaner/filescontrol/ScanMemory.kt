/*
 * Builds the cleaner's list of deletion candidates by walking the storage root and sorting each
 * entry through an ordered set of rules. getListFilesToDelete starts one validations call per root
 * entry. validations skips protected app areas, collects in full any entry that a name rule or
 * ScanPrivateFolder matches, and otherwise recurses into ordinary folders. Collected files and
 * empty folders go into one instance list, which is returned and never cleared, so a second call
 * on the same instance keeps earlier entries.
 */
package com.ds.memorycleaner.filescontrol

import android.os.Build
import android.util.Log
import com.ds.memorycleaner.HomeActivity
import com.ds.memorycleaner.enums.TypeFileToDelete
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.utils.AllocateMemory
import java.io.File

class ScanMemory {
    private val memory: File = AllocateMemory.deviceMemory
    private var listFilesSelected: ArrayList<FilesToDeleteModel> = arrayListOf()

    fun getListFilesToDelete(): ArrayList<FilesToDeleteModel> {
        // The !! needs the storage root to be listable; a null here throws outside the try in
        // validations, so the exception reaches the caller.
        memory.listFiles()!!.forEach { fileToValidate ->
            validations(fileToValidate)
        }
        return listFilesSelected
    }

    private fun validations(fileToValidation: File) {
        try {
            // The first matching branch wins, and protected areas are tested before the name
            // rules, so a cache folder under Android/obb is never collected. Name rules apply to
            // plain files too and send them straight to getFilesFromFolder; a plain file that
            // matches no rule adds nothing.
            when {
                // From API 33 (TIRAMISU) onward, anything under Android/data is only logged and
                // not entered; on older releases it falls through to the later rules.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && fileToValidation.path.contains(
                    "Android/data"
                ) -> {
                    checkFolderAndroid(fileToValidation)
                }

                fileToValidation.path.contains("Android/obb") -> {
                    checkFolderAndroid(fileToValidation)
                }

                fileToValidation.name.contains("whatsapp", true) -> {
                    getFilesFromWhatsappFolder(fileToValidation)
                }

                checkFolderExistOnPrivatePaths(fileToValidation) -> {
                    getFilesFromFolder(fileToValidation)
                }

                checkFolderForTempFiles(fileToValidation) -> {
                    getFilesFromFolder(fileToValidation)
                }

                checkFolderForThumbnailsFiles(fileToValidation) -> {
                    getFilesFromFolder(fileToValidation)
                }

                checkFolderForCacheFiles(fileToValidation) -> {
                    getFilesFromFolder(fileToValidation)
                }

                checkFolderForLogFiles(fileToValidation) -> {
                    getFilesFromFolder(fileToValidation)
                }

                fileToValidation.isDirectory -> {
                    if (fileToValidation.listFiles()!!.isNotEmpty()) {
                        fileToValidation.listFiles()?.forEach {
                            validations(it)
                        }
                    } else {
                        addFolderEmpty(fileToValidation)
                    }
                }
            }
        }catch (e: Exception) {
            Log.e("mLog", "Error -> $e")
        }
    }

    private fun checkFolderAndroid(folder: File) {
        log("No autorization")
    }

    private fun checkFolderForLogFiles(folder: File): Boolean {
        return ScanForLogFiles().checkIsLog(folder)
    }


    private fun checkFolderForCacheFiles(folder: File): Boolean {
        return ScanForCacheFiles().checkIsCache(folder)
    }

    private fun checkFolderForThumbnailsFiles(folder: File): Boolean {
        return ScanForThumbnailFiles().checkIsThumb(folder)
    }

    private fun checkFolderForTempFiles(folder: File): Boolean {
        return ScanForTempFiles().checkIsTemp(folder)
    }

    /**
     * Collects everything under a matched entry without applying further rules, and records each
     * empty folder it meets along the way.
     */
    private fun getFilesFromFolder(folder: File) {
        if (folder.isDirectory) {
            if (folder.listFiles()!!.isNotEmpty()) {
                folder.listFiles()?.forEach { fileChild ->
                    getFilesFromFolder(fileChild)
                }
            } else {
                addFolderEmpty(folder)
            }
        } else {
            val file = FilesToDeleteModel(
                name = folder.name,
                path = folder.path,
                weight = folder.length(),
                typeFile = TypeFileToDelete.FILE
            )

            // Files are deduplicated by name and size only, so two 2048-byte files named a.jpg in
            // different folders yield one entry, the one found first.
            val listFiltered = listFilesSelected.filter { fileSelected ->
                fileSelected.name == file.name && fileSelected.weight == file.weight
            }

            if (listFiltered.isEmpty()) {
                listFilesSelected.add(file)
            }
        }
    }

    /**
     * Empty folders carry a null weight and are typed FOLDER_EMPTY. None is added while the
     * DELETE_EMPTY_FOLDERS setting is off.
     */
    private fun addFolderEmpty(file: File) {
        if (!HomeActivity.sharedPreferences.getBoolean("DELETE_EMPTY_FOLDERS", true)) return
        val folder = FilesToDeleteModel(
            name = file.name,
            path = file.path,
            weight = null,
            typeFile = TypeFileToDelete.FOLDER_EMPTY
        )
        if (!listFilesSelected.contains(folder)) {
            listFilesSelected.add(folder)
        }
    }

    private fun checkFolderExistOnPrivatePaths(folder: File): Boolean {
        return ScanPrivateFolder().checkFolderExist(folder)
    }

    /**
     * Each path that ScanWhatsappFolder passes to success is collected in full. A fail call adds
     * nothing, and a plain file with this name is ignored.
     */
    private fun getFilesFromWhatsappFolder(folder: File) {
        if (folder.isDirectory) {
            ScanWhatsappFolder().createPathFolders(folder, object :
                MyCallback<ArrayList<String>> {
                override fun success(params: ArrayList<String>) {
                    params.forEach { pathFolderValidate ->
                        getFilesFromFolder(File(pathFolderValidate))
                    }
                }

                override fun fail(params: String) {
                }
            })
        }
    }

    private fun log(msj: String) {
        Log.i("mLog", msj)
    }

}
