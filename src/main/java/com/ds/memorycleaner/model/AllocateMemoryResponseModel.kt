/*
 * Immutable snapshot of memory figures, pairing integer maximum and used values with
 * ready-formatted text versions.
 */
package com.ds.memorycleaner.model

data class AllocateMemoryResponseModel(
    val maxMemory: Int,
    val totalUsedMemory: Int,
    val usedMemoryBySystemFormat: String,
    val totalMemoryFormat: String,
    val usedMemoryFormat: String
)
