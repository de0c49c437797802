/*
 * Mutable deletion entry with required name, path and category; weight is an optional Long
 * defaulting to null.
 */
package com.ds.memorycleaner.model

import com.ds.memorycleaner.enums.TypeFileToDelete

data class FilesToDeleteModel(var name :String, var path :String, var weight :Long?= null, var typeFile : TypeFileToDelete)
