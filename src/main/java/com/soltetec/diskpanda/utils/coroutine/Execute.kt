package com.soltetec.diskpanda.utils.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Runs [block] in [context] within the view model's scope; see [Coroutine]. */
fun <T> ViewModel.execute(
    scope: CoroutineScope = viewModelScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T,
): Coroutine<T> = Coroutine(scope, context, block)

/** Runs [block] in [context] within the owner's lifecycle scope; see [Coroutine]. */
fun <T> LifecycleOwner.execute(
    scope: CoroutineScope = lifecycleScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T,
): Coroutine<T> = Coroutine(scope, context, block)
