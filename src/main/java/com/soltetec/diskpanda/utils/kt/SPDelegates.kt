/*
 * Each factory returns a delegate that keeps no value of its own, so the stored preference is the
 * only state. Every read goes to SPStaticUtils with the key and default, and every write stores
 * the new value straight back.
 */
package com.soltetec.diskpanda.utils.kt

import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Properties stored in the default SharedPreferences store (SPStaticUtils) under [key]; a read of
 * a missing key gives the default.
 */

fun stringSP(key: String, defaultValue: String): ReadWriteProperty<Any?, String> =
    object : ReadWriteProperty<Any?, String> {
        // The elvis gives the default whenever getString returns null, which keeps the property's
        // type non-null.
        override fun getValue(thisRef: Any?, property: KProperty<*>): String =
            SPStaticUtils.getString(key, defaultValue) ?: defaultValue

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) {
            // thisRef and property are ignored, so two properties built with the same key read and
            // write one stored value.
            SPStaticUtils.put(key, value)
        }
    }

fun intSP(key: String, defaultValue: Int): ReadWriteProperty<Any?, Int> =
    object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Int = SPStaticUtils.getInt(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
            SPStaticUtils.put(key, value)
        }
    }

fun boolSP(key: String, defaultValue: Boolean): ReadWriteProperty<Any?, Boolean> =
    object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            SPStaticUtils.getBoolean(key, defaultValue)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            SPStaticUtils.put(key, value)
        }
    }
