/*
 * Gives the settings feature access to Android resources, the app-setting data source and
 * LanguageUtil for locale work. String arrays and language switches use the injected application
 * context, while attachLegacyLocale works on whatever context the caller passes in.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.LanguageUtil
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguagePlatformPort
import java.util.Locale
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class LanguagePlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appSettingPreferencesDataSource: AppSettingPreferencesDataSource
) : LanguagePlatformPort {
    override fun attachLegacyLocale(context: Context, locale: Locale) {
        LanguageUtil.attachBaseContext(context, locale)
    }

    override fun persistAppLanguage(appLanguage: String) {
        appSettingPreferencesDataSource.setAppLanguage(appLanguage)
    }

    /**
     * The two known names map to compiled resource IDs, and any other name is looked up by name at
     * runtime among this package's array resources.
     */
    override fun readStringArray(arrayName: String): Array<String> {
        return when (arrayName) {
            "languages" -> context.resources.getStringArray(R.array.languages)
            "usual_languages" -> context.resources.getStringArray(R.array.usual_languages)
            else -> {
                val resId = context.resources.getIdentifier(arrayName, "array", context.packageName)
                if (resId != 0) {
                    context.resources.getStringArray(resId)
                } else {
                    // getIdentifier returns 0 when no array of that name exists, so an unknown
                    // name yields an empty array instead of a resource exception.
                    emptyArray()
                }
            }
        }
    }

    override fun switchLanguage(locale: Locale) {
        LanguageUtil.switchLanguage(context.resources, locale)
    }
}
