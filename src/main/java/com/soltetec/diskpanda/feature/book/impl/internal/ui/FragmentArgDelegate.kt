/*
 * Property delegate for fragments that keeps its value inside the delegate instance and falls back
 * to a default built on demand.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.ui

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentArgDelegate<T : Any>(
    private val defaultValue: () -> T
) : ReadWriteProperty<Fragment, T> {

    private var cached: T? = null

    /**
     * On the first read with nothing set, the factory runs once and its result is cached, so later
     * reads return that same object rather than a new default.
     */
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T = cached ?: defaultValue().also { cached = it }

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: T
    ) {
        cached = value
    }
}
