package com.soltetec.diskpanda.core.common

/** The data of a [Result.Success], null for loading or error. */
val <T> Result<T>.successData: T?
    get() = (this as? Result.Success<T>)?.data
