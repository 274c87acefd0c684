package com.soltetec.diskpanda.utils

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * Fragment properties kept in the fragment's arguments under the property's name, so they survive
 * recreation: set them on the new instance (in newInstance), read them in the fragment.
 */

/** A required argument; reading it before it was set throws IllegalStateException. */
fun <T : Any> Fragment.arg(): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        @Suppress("UNCHECKED_CAST")
        return thisRef.arguments?.readValue(property.name) as? T
            ?: throw IllegalStateException("Argument ${property.name} not set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.argumentsOrNew().put(property.name, value)
    }
}

/** An optional argument; null when it was not set. */
fun <T> Fragment.argOrNull(): ReadWriteProperty<Fragment, T?> = object : ReadWriteProperty<Fragment, T?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        @Suppress("UNCHECKED_CAST")
        return thisRef.arguments?.readValue(property.name) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        thisRef.argumentsOrNew().put(property.name, value)
    }
}

/** An argument that reads [defaultValue] when it was not set. */
fun <T : Any> Fragment.argOrDefault(defaultValue: T): ReadWriteProperty<Fragment, T> = argOrElse { defaultValue }

/** An argument that reads the result of [defaultValue] when it was not set. */
fun <T : Any> Fragment.argOrElse(defaultValue: () -> T): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            @Suppress("UNCHECKED_CAST")
            return thisRef.arguments?.readValue(property.name) as? T ?: defaultValue()
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            thisRef.argumentsOrNew().put(property.name, value)
        }
    }

private fun Fragment.argumentsOrNew(): Bundle = arguments ?: Bundle().also { arguments = it }

@Suppress("DEPRECATION")
private fun Bundle.readValue(key: String): Any? = get(key)

/**
 * Puts [value] under [key] with the Bundle method for its type. A null value stores null; a type
 * a Bundle cannot hold throws IllegalStateException.
 */
@Suppress("UNCHECKED_CAST")
fun Bundle.put(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Short -> putShort(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is BooleanArray -> putBooleanArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is CharArray -> putCharArray(key, value)
        is ShortArray -> putShortArray(key, value)
        is ArrayList<*> -> when {
            value.all { it is Parcelable } -> putParcelableArrayList(key, value as ArrayList<Parcelable>)
            value.all { it is String } -> putStringArrayList(key, value as ArrayList<String>)
            else -> putSerializable(key, value)
        }
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of $key is not supported: ${value.javaClass.name}")
    }
}
