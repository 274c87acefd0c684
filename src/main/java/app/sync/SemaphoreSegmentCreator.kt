/*
 * Wraps a two-argument function reference to SemaphoreSupport.createSegment as a Function2, so it
 * can be passed where a plain function value is expected. Each invocation builds a new
 * SemaphoreSegment from an id and the previous segment.
 */
package app.sync

import kotlin.jvm.functions.Function2

class SemaphoreSegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val CREATE_SEGMENT = SemaphoreSegmentCreator(
            2, SemaphoreSupport::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        // The id may arrive as any Number and is widened to Long; a non-Number argument throws
        // ClassCastException.
        val id = (arg1 as Number).toLong()
        val prev = arg2 as SemaphoreSegment?
        return SemaphoreSegment(id, prev, 0)
    }
}
