/*
 * A read-only delegate that takes its value from an Activity's intent extras or a Fragment's
 * arguments, and falls back to a default.
 */
package com.soltetec.diskpanda.utils.kt

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 用于获取携带数据的Intent，而携带的数据存在默认值
 *
 * @param key 用于获取携带数据的key
 * @param defaultValue 默认值
 */
class IntentDefaultDelegate<T>(
    private val key: String, private val defaultValue: T
) : ReadOnlyProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        if (thisRef is Activity) {
            // The default is returned when the intent, its extras or the key is missing, or when
            // the stored value is null.
            return (thisRef.intent?.extras?.get(key) ?: defaultValue) as T
        }
        // Any owner that is not an Activity is cast to Fragment, so other owner types throw
        // ClassCastException.
        return ((thisRef as Fragment).arguments?.get(key) ?: defaultValue) as T
    }
}
