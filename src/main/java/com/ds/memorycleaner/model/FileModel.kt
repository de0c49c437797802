/*
 * Mutable file record where only path is required; name, weight, type and drawable icon default to
 * null.
 */
package com.ds.memorycleaner.model

import android.graphics.drawable.Drawable

data class FileModel(var name :String? = null, var path :String, var weight :String? = null, var type :String? = null,var img :Drawable? = null)
