/*
 * Reads and saves theme settings through AppSettingPreferencesDataSource and works out whether
 * night mode applies. The stored nightMode flag and the themeMode string are separate values, and
 * isNightMode looks only at themeMode.
 */
package com.soltetec.diskpanda.core.data.settings.repository

import android.content.Context
import android.content.res.Configuration
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import javax.inject.Inject

internal class DefaultThemePreferencesRepository @Inject constructor(
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource,
) : ThemePreferencesRepository {
    override val nightMode: Boolean get() {
        return appSettingPreferencesDataSource.getNightMode()
    }

    override fun saveNightMode(nightMode: Boolean) {
        appSettingPreferencesDataSource.setNightMode(nightMode)
    }

    override val themeMode: String get() {
        return appSettingPreferencesDataSource.getThemeMode()
    }

    override fun saveThemeMode(mode: String) {
        appSettingPreferencesDataSource.setThemeMode(mode)
    }

    override fun isSystemNightMode(context: Context): Boolean {
        // Masking keeps just the night bits of uiMode, so other bits in the same field do not
        // change the comparison.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

    override fun isNightMode(context: Context): Boolean {
        val themeMode = this.themeMode
        // "Dark" gives true, "Light" gives false and "Automatic" follows the system setting; any
        // other string, including an empty one, gives false.
        return when {
            themeMode == "Dark" -> true
            themeMode == "Light" -> false
            themeMode == "Automatic" -> isSystemNightMode(context)
            else -> false
        }
    }
}
