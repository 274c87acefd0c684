// Stand-in for the unserved library BRV (com.drake.brv): only the members this app calls.
@file:JvmName("SetModelsKt")

package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

/** Same as assigning RecyclerView.models. */
fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}
