/*
 * Recursively scans the whole storage root for files whose names end in .apk and passes them to
 * the callback in one success call, each as a FILE entry with its size. Results accumulate in an
 * instance list that getFiles never clears.
 */
package com.ds.memorycleaner.filescontrol

import com.ds.memorycleaner.enums.TypeFileToDelete
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.utils.AllocateMemory
import java.io.File

class ScanForApkFiles{
    private val memory: File = AllocateMemory.deviceMemory
    private var filesFromFolder: ArrayList<FilesToDeleteModel> = arrayListOf()

    fun getFiles(callback: MyCallback<ArrayList<FilesToDeleteModel>>) {
        getApks(memory)
        callback.success(filesFromFolder)
    }

    private fun getApks(file: File) {
        file.listFiles()?.forEach { fileChild ->
            if (fileChild.isDirectory) {
                getApks(fileChild)
            }else {
                // The false argument makes the match case-sensitive, so "app.APK" is not
                // collected.
                if (fileChild.name.endsWith(".apk", false)){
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
}
