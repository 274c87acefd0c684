/*
 * Behaves the same as SemaphoreSegmentCreator: a Function2 for the createSegment reference that
 * returns a new SemaphoreSegment for each id and previous segment.
 */
package app.sync

import kotlin.jvm.functions.Function2

class SemaphoreSegmentFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val FACTORY_INSTANCE = SemaphoreSegmentFactory(
            2, SemaphoreSupport::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any {
        // Accepts any Number for the id; passing anything else fails with ClassCastException.
        val id = (arg1 as Number).toLong()
        val segment = arg2 as SemaphoreSegment?
        return SemaphoreSegment(id, segment, 0)
    }
}
