/*
 * Walks the Download folder under the shared storage root recursively and hands every regular file
 * it finds to the callback, each as a FILE entry with its byte length. getFiles drives the walk,
 * which appends into one list held by the instance. That list is never cleared, so a second
 * getFiles call on the same instance reports earlier files again.
 */
package com.ds.memorycleaner.filescontrol

import com.ds.memorycleaner.enums.TypeFileToDelete
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.utils.AllocateMemory
import java.io.File

class ScanDownloadFolder {
    private val folderDownload = File(AllocateMemory.deviceMemory.toString() + "/Download")
    private var filesFromFolder: ArrayList<FilesToDeleteModel> = arrayListOf()

    fun getFiles(callback: MyCallback<ArrayList<FilesToDeleteModel>>) {
        getFilesFromFolder(folderDownload)
        callback.success(filesFromFolder)
    }

    private fun getFilesFromFolder(file: File) {
        // listFiles returns null for a missing or unreadable folder, and the safe call then makes
        // that level add nothing.
        file.listFiles()?.forEach { fileChild ->
            if (fileChild.isDirectory) {
                // Empty and unreadable subfolders are skipped, so unlike ScanMemory no empty-folder
                // entries are produced here.
                if (!fileChild.list().isNullOrEmpty()){
                    getFilesFromFolder(fileChild)
                }
            }else {
                filesFromFolder.add(
                    FilesToDeleteModel(
                        name = fileChild.name,
                        path = fileChild.path,
                        weight = fileChild.length(),
                        typeFile = TypeFileToDelete.FILE
                    )
                )
            }
        }
    }
}
