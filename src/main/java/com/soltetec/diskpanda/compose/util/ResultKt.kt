/*
 * Wraps a flow's values in Result states and reads or changes Result values. asResult emits
 * Loading first, then a Success for each upstream value, and ends with an Error if the upstream
 * throws.
 */
@file:JvmName("ResultKt")
package com.soltetec.diskpanda.compose.util

import com.soltetec.diskpanda.core.common.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

fun <T> Flow<T>.asResult(): Flow<Result<T>> {
    // catch is placed last, so it covers failures from the source and from map, but not exceptions
    // thrown by the collector.
    return this
        .map<T, Result<T>> { Result.Success(it) }
        .onStart { emit(Result.Loading) }
        .catch { e -> emit(Result.Error(e)) }
}
fun <T> Result<T>.getSuccessData(): T? = (this as? Result.Success)?.data

fun <T> Result<T>.isSuccess(): Boolean = this is Result.Success

fun <T> Result<T>.isLoading(): Boolean = this is Result.Loading

/**
 * Loading and Error pass through unchanged.
 */
fun <T> Result<T>.mapSuccess(transform: (T) -> T): Result<T> {
    return when (this) {
        is Result.Success -> Result.Success(transform(data))
        else -> this
    }
}
inline fun <T> MutableStateFlow<Result<T>>.updateSuccess(
    crossinline transform: (T) -> T
) {
    // update retries the lambda when another writer changes the value at the same time, so
    // transform may run more than once.
    update {
        when (val current = it) {
            is Result.Success -> Result.Success(transform(current.data))
            else -> current
        }
    }
}
