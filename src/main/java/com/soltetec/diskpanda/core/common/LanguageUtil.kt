package com.soltetec.diskpanda.core.common

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies a display language to resources and contexts.
 */
object LanguageUtil {

    /** Switches [resources] to [locale] in place. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun switchLanguage(resources: Resources, locale: Locale) {
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /** A context whose resources use [locale], for an activity's attachBaseContext. */
    @JvmStatic
    fun attachBaseContext(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
