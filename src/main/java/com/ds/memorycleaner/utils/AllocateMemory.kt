/*
 * Reports storage figures for the external storage root through a callback, computed synchronously
 * from File space queries and rounded up to a bracket label.
 */
package com.ds.memorycleaner.utils

import android.os.Environment
import com.ds.memorycleaner.interfaces.MyCallback
import com.ds.memorycleaner.model.AllocateMemoryResponseModel
import java.io.File

class AllocateMemory {
    companion object {
        var deviceMemory: File = File(Environment.getExternalStorageDirectory().toString())
    }

    fun set(callback: MyCallback<AllocateMemoryResponseModel>) {
        // Byte counts are divided by 1024000, so total and free are in those units. For example, a
        // total of 60000 falls in the 64 bracket.
        val total = (deviceMemory.totalSpace / 1024000L).toInt()
        val free = (deviceMemory.freeSpace / 1024000L).toInt()
        val used = total - free
        var labelFree = total
        var labelTotal = total
        var labelUsed = used

        if (total in 4001..<8000) {
            labelTotal = 8
        } else if (total in 8001..<16000) {
            labelTotal = 16
        } else if (total in 16000..<32000) {
            labelTotal = 32
        } else if (total in 32001..<64000) {
            labelTotal = 64
        } else if (total in 64001..<128000) {
            labelTotal = 128
        } else if (total in 128001..<256000) {
            labelTotal = 256
        } else if (total in 256001..<512000) {
            labelTotal = 512
        }

        // Tracing that case with 50000 used: labelFree = 64 - 58 = 6 and labelUsed = 6 + 48 = 54.
        // A total that matches no range keeps its raw count as labelTotal.
        labelFree = labelTotal - (total / 1024)
        labelUsed = labelFree + (used / 1024)

        callback.success(
            AllocateMemoryResponseModel(
                maxMemory = labelTotal,
                totalUsedMemory = labelUsed,
                usedMemoryBySystemFormat = "$labelFree GB",
                totalMemoryFormat = "$labelTotal GB",
                usedMemoryFormat = "$labelUsed GB"
            )
        )
    }
}
