/*
 * Wraps a one-argument Kotlin function as a LiveData Observer. Equality and hashing go by the
 * wrapped function, so adapters around the same function count as one observer.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> =
            function

        override fun equals(other: Any?): Boolean {
            // Equal to any Observer that also implements FunctionAdapter and wraps an equal
            // function, whatever its class.
            return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int = functionDelegate.hashCode()

       }
