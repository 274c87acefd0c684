/*
 * Gives code outside constructor injection, including Java callers through @JvmStatic, access to
 * singleton runtime and settings dependencies. The object holds no fields, so every accessor goes
 * through entryPoint or settingsEntryPoint again on each call.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import hf.e_2

object AppRuntimeAccess {
    /**
     * Passing applicationContext lets callers supply any Context, such as an Activity, for these
     * application-wide lookups.
     */
    private fun entryPoint(context: Context): AppRuntimeEntryPoint =
        e_2.A(
            context.applicationContext,
            AppRuntimeEntryPoint::class.java,
        )

    private fun settingsEntryPoint(context: Context): AppSettingsEntryPoint =
        e_2.A(
            context.applicationContext,
            AppSettingsEntryPoint::class.java,
        )

    @JvmStatic
    fun appBaseUrl(context: Context): String =
        entryPoint(context).deploymentEnvironmentReader().appBaseUrl

    @JvmStatic
    fun appDisplayName(context: Context): String =
        entryPoint(context).appDisplayNameProvider().appDisplayName

    @JvmStatic
    fun deviceLanguageTag(context: Context): String =
        entryPoint(context).deviceLocaleTagProvider().deviceLanguageTag

    @JvmStatic
    fun downloadPreferences(context: Context): DownloadPreferencesRepository =
        settingsEntryPoint(context).downloadPreferencesRepository()

    /**
     * isNightMode still receives the caller's original context, not the application context used
     * to reach the repository.
     */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        settingsEntryPoint(context).themePreferencesRepository().isNightMode(context)
}
