/*
 * Wraps System.nanoTime as a zero-argument function object for measuring elapsed time.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private object NanoTimeFunction :
    FunctionReferenceImpl(0, System::class.java, "nanoTime", "nanoTime()J", 0),
    Function0<Any?> {
    /**
     * The boxed Long is meaningful only as a difference between two readings.
     */
    override fun invoke(): Any? = System.nanoTime()
}
