/*
 * Wraps System.currentTimeMillis as a zero-argument function object that reports the current
 * wall-clock time.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private object CurrentTimeMillisFunction :
    FunctionReferenceImpl(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0),
    Function0<Any?> {
    /**
     * Each call reads the clock afresh and boxes the Long result as Any?.
     */
    override fun invoke(): Any? = System.currentTimeMillis()
}
