/*
 * Recursively collects every file on the storage root whose size reaches a user-set threshold and
 * reports them through the callback. getFiles must set the threshold before the walk starts,
 * because getBigFiles compares each file against that field. The result list is an instance field
 * and is never cleared between calls.
 */
package com.ds.memorycleaner.filescontrol

import com.ds.memorycleaner.HomeActivity
import com.ds.memorycleaner.enums.TypeFileToDelete
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.FilesToDeleteModel
import com.ds.memorycleaner.utils.AllocateMemory
import java.io.File

class ScanForBigFiles{
    private val memory: File = AllocateMemory.deviceMemory
    private var filesFromFolder: ArrayList<FilesToDeleteModel> = arrayListOf()
    private var minimumWeight: Long = 0

    fun getFiles(callback: MyCallback<ArrayList<FilesToDeleteModel>>) {
        // The MINIMUM_BIG_FILE setting is read in decimal megabytes and defaults to 100, giving
        // 100 * 1000000 = 100000000 bytes.
        minimumWeight = (HomeActivity.sharedPreferences.getInt("MINIMUM_BIG_FILE", 100)).toLong() * 1000000
        getBigFiles(memory)
        callback.success(filesFromFolder)
    }

    private fun getBigFiles(file: File) {
        file.list()?.forEach { fileChild ->
            val fileToAnalyze = File("$file/$fileChild")
            if (fileToAnalyze.isDirectory) {
                getBigFiles(fileToAnalyze)
            }else {
                if (fileToAnalyze.length() >= minimumWeight){
                    filesFromFolder.add(
                        FilesToDeleteModel(
                            name = fileToAnalyze.name,
                            path = fileToAnalyze.path,
                            weight = fileToAnalyze.length(),
                            typeFile = TypeFileToDelete.FILE
                        )
                    )
                }
            }
        }
    }
}
