/*
 * Opens a URL in one explicitly chosen browser activity, and shows the system chooser instead if
 * launching that activity throws.
 */
package com.soltetec.diskpanda.core.common

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri

fun Context.startBrowser(url: String) {
    var DEFAULT_BROWSER = "com.android.browser"
    var DEFAULT_BROWSERACTIVITY = "com.android.browser.BrowserActivity"
    // Package names preferred when several activities can view the URL. The first entry is the
    // stock browser package.
    val COMMON_BROWSERACTIVITY = arrayOf(
        DEFAULT_BROWSER,
        "com.microsoft.emmx",
        "com.tencent.mtt",
        "com.android.chrome",
        "com.UCMobile",
        "org.mozilla.firefox"
    )

    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    val resolveInfos: List<ResolveInfo> = packageManager.queryIntentActivities(intent, 0)
    // With no resolver, the target stays the stock browser, which may not exist on the device. The
    // catch below then covers that case.
    if (resolveInfos.isEmpty()) {
        DEFAULT_BROWSER = "com.android.browser"
        DEFAULT_BROWSERACTIVITY = "com.android.browser.BrowserActivity"
    } else {
        // Each resolved activity overwrites the target, and the loop stops at the first one whose
        // package is in the list; otherwise the last resolved activity wins. Example: resolved
        // [com.example.a, com.android.chrome, com.example.b] ends on chrome.
        for (resolveInfo in resolveInfos) {
            val activityInfo = resolveInfo.activityInfo ?: continue
            val currPackage = activityInfo.packageName ?: continue
            val name = activityInfo.name ?: continue
            DEFAULT_BROWSER = currPackage

            if (currPackage in COMMON_BROWSERACTIVITY) {
                DEFAULT_BROWSERACTIVITY = name
                break
            } else {
                DEFAULT_BROWSERACTIVITY = name

            }


        }
    }

    // Pins the intent to that component so no disambiguation dialog appears.
    intent.setClassName(DEFAULT_BROWSER, DEFAULT_BROWSERACTIVITY)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        // Fresh intent without the explicit component, so the chooser can list every handler.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        // 显示浏览器选择器
        val chooser = Intent.createChooser(intent, "Please select browser")
        startActivity(chooser)
    }
}
