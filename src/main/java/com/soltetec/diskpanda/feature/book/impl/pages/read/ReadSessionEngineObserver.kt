/*
 * Wraps a Kotlin function as a LiveData Observer of Any? and passes each value straight to that
 * function. Equality and hash code follow the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** LiveData 观察者适配器。 */
        internal class ReadSessionEngineObserver(
            private val function: Function1<Any?, Unit>
        ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(p1: Any?) {
            this.function.invoke(p1)
        }

        override fun equals(other: Any?): Boolean {
            val obj = other
            // A match requires both Observer and FunctionAdapter. Anything else, including null,
            // gives false.
            if (obj is Observer<*>) {
                if (obj is FunctionAdapter) {
                    return this.getFunctionDelegate() == obj.getFunctionDelegate()
                }
            }
            return false
        }

        override fun hashCode(): Int {
          return this.getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> = this.function
    }
