/*
 * Property delegate for fragments that keeps a nullable String in the delegate instance.
 */
package com.soltetec.diskpanda.feature.book.impl.internal.ui

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentNullableArgDelegate : ReadWriteProperty<Fragment, String?> {

    private var cached: String? = null

    /**
     * Returns null until a value is set, and setting null returns it to that unset state.
     */
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): String? = cached

    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: String?
    ) {
        cached = value
    }
}
