/*
 * Gets a package's info with flags 0 from the context's package manager, throwing if the package
 * is not installed.
 */
package com.ds.memorycleaner.extensionsfunctions

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

fun PackageManager.mGetPackageInfo(packageName: String, context: Context): PackageInfo {
    return context.packageManager.getPackageInfo(packageName, 0)
}
