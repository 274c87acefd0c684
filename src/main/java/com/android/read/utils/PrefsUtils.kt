/*
 * Wraps one SharedPreferences file in typed getters and setters behind a lazily created singleton.
 * getInstance builds the instance on its first call from ReadApp.getContext() under double-checked
 * locking, so that context must be obtainable by then, and later calls reuse the same prefs
 * object.
 */
package com.android.read.utils

import android.content.Context
import android.content.SharedPreferences
import com.soltetec.diskpanda.core.datastore.migration.SharedPreferencesNames

/**
 * Reader settings kept in the "setting" SharedPreferences file, the same file the read settings
 * migration reads from. Writes are applied asynchronously; each put returns this instance, so
 * puts can be chained.
 */
class PrefsUtils private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(SharedPreferencesNames.READ_SETTING, Context.MODE_PRIVATE)

    /**
     * Java sees two overloads of getString, and the elvis turns a null from SharedPreferences into
     * defValue, so the result is never null.
     */
    @JvmOverloads
    fun getString(key: String, defValue: String = ""): String =
        prefs.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String?): PrefsUtils {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        prefs.edit().putString(key, value).apply()
        return this
    }

    @JvmOverloads
    fun getInt(key: String, defValue: Int = 0): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int): PrefsUtils {
        prefs.edit().putInt(key, value).apply()
        return this
    }

    @JvmOverloads
    fun getBoolean(key: String, defValue: Boolean = false): Boolean = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean): PrefsUtils {
        prefs.edit().putBoolean(key, value).apply()
        return this
    }

    @JvmOverloads
    fun getFloat(key: String, defValue: Float = 0f): Float = prefs.getFloat(key, defValue)

    fun putFloat(key: String, value: Float): PrefsUtils {
        prefs.edit().putFloat(key, value).apply()
        return this
    }

    companion object {
        @Volatile
        private var instance: PrefsUtils? = null

        @JvmStatic
        fun getInstance(): PrefsUtils =
            instance ?: synchronized(this) {
                instance ?: PrefsUtils(ReadApp.getContext()).also { instance = it }
            }
    }
}
