/*
 * Gives fragments property delegates for nullable strings, Booleans with a fixed default and other
 * types with a lazily built default. Each call makes a new delegate, so every delegated property
 * keeps its own value.
 */
@file:JvmName("ReadSessionFragmentArgsKt")

package com.soltetec.diskpanda.feature.book.impl.internal.ui

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty

fun Fragment.argOrNull(): ReadWriteProperty<Fragment, String?> {
    return FragmentNullableArgDelegate()
}

fun Fragment.argOrDefault(defaultValue: Boolean): ReadWriteProperty<Fragment, Boolean> {
    return FragmentBooleanArgDelegate(defaultValue)
}

fun <T : Any> Fragment.argOrElse(defaultValue: () -> T): ReadWriteProperty<Fragment, T> {
    return FragmentArgDelegate(defaultValue)
}
