/*
 * Helpers around Result. asResult turns a plain Flow into a Result stream, and the other functions
 * inspect or transform a Result while passing Loading and Error through unchanged.
 */
@file:JvmName("ResultKt")

package com.soltetec.diskpanda.core.common

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

fun <T> Flow<T>.asResult(): Flow<Result<T>> {
    return this.map<T, Result<T>> {
        Result.Success(it)
    }.onStart {
        // Collectors always see Loading first, so flowOf(5) gives Loading then Success(5).
        emit(Result.Loading)
    }.catch {
        // Cancellation is rethrown instead of becoming Error so that it still propagates. After an
        // Error is emitted, the flow completes.
        if (it is CancellationException) throw it
        emit(Result.Error(it))
    }
}

fun <T> Result<T>.isLoading(): Boolean = this is Result.Loading

fun <T> Result<T>.isSuccess(): Boolean = this is Result.Success

fun <T> Result<T>.getSuccessData(): T? = (this as? Result.Success)?.data

fun <T, R> Result<T>.mapSuccess(transform: (T) -> R): Result<R> {
    return when (this) {
        is Result.Loading -> this
        is Result.Error -> this
        is Result.Success -> Result.Success(transform(data))
    }
}

/**
 * Only Success is transformed. Because update may retry under contention, transform can run more
 * than once.
 */
inline fun <T> MutableStateFlow<Result<T>>.updateSuccess(transform: (T) -> T) {
    update {
        when (it) {
            is Result.Error -> it
            Result.Loading -> it
            is Result.Success -> Result.Success(transform(it.data))
        }
    }
}
