package com.soltetec.diskpanda.utils.kt

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 用于获取携带数据的Intent，不带默认值
 *
 * Reads [key] from the activity's intent extras, or from a fragment's arguments; a missing extra
 * reads as null.
 *
 * @param key 用于获取携带数据的key
 */
class IntentDelegate<T>(private val key: String) : ReadOnlyProperty<Any, T?> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        if (thisRef is Activity) {
            return thisRef.intent?.extras?.get(key) as T?
        }
        return (thisRef as Fragment).arguments?.get(key) as T?
    }
}
