/*
 * Loads the icon of an APK file that need not be installed, reading it straight from the archive
 * at absPath. Returns null when the archive or its application info can't be parsed.
 */
package com.soltetec.diskpanda.core.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

fun Context.getApkArchiveIcon(absPath: String): Drawable? {
    val pm = packageManager
    val pkgInfo: PackageInfo = pm.getPackageArchiveInfo(absPath, PackageManager.GET_ACTIVITIES)
        ?: return null

    val appInfo: ApplicationInfo = pkgInfo.applicationInfo ?: return null

    // 必须设置路径（非常关键）
    appInfo.sourceDir = absPath
    appInfo.publicSourceDir = absPath

    // The icon is resolved from the archive's own resources because both source dirs now point at
    // absPath.
    return pm.getApplicationIcon(appInfo)
}
