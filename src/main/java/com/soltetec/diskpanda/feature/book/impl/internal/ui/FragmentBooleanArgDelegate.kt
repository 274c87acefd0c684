/*
 * Property delegate for fragments that holds a Boolean in the delegate instance, with a fixed
 * fallback value.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.ui

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentBooleanArgDelegate(
    private val defaultValue: Boolean
) : ReadWriteProperty<Fragment, Boolean> {

    private var cached: Boolean? = null

    /**
     * The default is not stored, so reads keep returning it until setValue is called.
     */
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): Boolean = cached ?: defaultValue

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: Boolean
    ) {
        cached = value
    }
}
