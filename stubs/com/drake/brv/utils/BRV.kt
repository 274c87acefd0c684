// Stand-in for the unserved library BRV (com.drake.brv): only the members this app calls.
@file:JvmName("RecyclerUtilsKt")

package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Sets a new BindingAdapter on this list (a vertical LinearLayoutManager if none) and configures it. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    return adapter
}

/** The BindingAdapter of this list. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter")

/** The models of this list's BindingAdapter. */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/** The models of this list's BindingAdapter as a mutable list. */
val RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable

/** Adds models to this list's BindingAdapter at index (-1: at the end). */
fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
    bindingAdapter.addModels(models, animation, index)
}
