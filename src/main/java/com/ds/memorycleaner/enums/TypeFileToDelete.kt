/*
 * Tells a deletion entry that is a file from an empty folder.
 */
package com.ds.memorycleaner.enums

enum class TypeFileToDelete {
    FILE,
    FOLDER_EMPTY
}
