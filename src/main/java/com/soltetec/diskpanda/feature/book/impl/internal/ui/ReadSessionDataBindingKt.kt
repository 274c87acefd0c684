/*
 * Declares a Fragment extension, generic over a ViewDataBinding type T, that returns a
 * DataBindingProperty.
 */
@file:JvmName("ReadSessionDataBindingKt")

package com.soltetec.diskpanda.feature.book.impl.internal.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import db.DataBindingProperty

fun <T : ViewDataBinding> Fragment.readSessionDataBinding(): DataBindingProperty {
    TODO()
}
