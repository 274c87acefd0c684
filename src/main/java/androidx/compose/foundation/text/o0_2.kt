/*
 * Suspending two-argument lambda that runs the o1_2 block with the captured pointer scope and
 * observer. invoke first calls create to get a new instance bound to the given continuation, then
 * starts invokeSuspend on it. label records whether the nested block has already been started, so
 * a resume goes straight to the end.
 */
package androidx.compose.foundation.text

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class o0_2(
    private val pointerInputScope: androidx.compose.ui.input.pointer.b0_2,
    private val observer: t1_2,
    continuation: fr.d_2?
) : gr.j_2(2, continuation), (Any?, Any?) -> Any? {
    private var label = 0

    override fun create(value: Any?, completion: fr.d_2): fr.d_2 {
        return o0_2(pointerInputScope, observer, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as kotlinx.coroutines.a0_2, continuation as fr.d_2) as o0_2).invokeSuspend(Unit)
    }

    // state 0 starts the nested block, state 1 resumes once it has finished
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            g0.c_2.X(result)
        } else {
            g0.c_2.X(result)
            label = 1
            // When the nested block suspends, the marker is passed back up, and the later resume
            // comes back with label 1.
            val outcome = kotlinx.coroutines.d0_2.o(o1_2(pointerInputScope, observer, null), this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
