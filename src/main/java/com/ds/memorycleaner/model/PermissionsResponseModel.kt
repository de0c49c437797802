/*
 * A plain class rather than a data class, so equality compares references; it carries a grant flag
 * and an optional permission list.
 */
package com.ds.memorycleaner.model

class PermissionsResponseModel(
    val isGranted: Boolean,
    val listPermissionsRequired: List<String>? = null
)
