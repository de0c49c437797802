/*
 * Mutable data class of five required strings for an app entry; its icon is a String, not a
 * Drawable.
 */
package com.ds.memorycleaner.model

data class RecommendedAppsModel(var name :String, var market :String, var url :String, var description :String,var icon :String)
