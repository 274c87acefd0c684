/*
 * Three-state wrapper for loaded data: Loading, Success with the value, or Error with the thrown
 * exception.
 */
package com.soltetec.diskpanda.core.common

sealed interface Result<out T> {
    data class Success<T>(val data: T): Result<T>
    data class Error(val exception: Throwable): Result<Nothing>
    data object Loading: Result<Nothing> {
        override fun toString(): String = "Loading"
    }

}
