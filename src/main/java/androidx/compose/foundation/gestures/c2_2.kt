/*
 * Each invoke ignores its first two arguments, runs invokeSuspend on a new instance with the third
 * as continuation, and returns the br.c0_2.a it passed in.
 */
package androidx.compose.foundation.gestures

public class c2_2(
    arity: Int,
    continuation: fr.d_2<Any?>?
) : gr.j_2(arity, continuation), kotlin.Function3<Any?, Any?, Any?, Any?> {
    public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val lambda = c2_2(3, p3 as fr.d_2<Any?>)
        val unit = br.c0_2.a
        lambda.invokeSuspend(unit)
        return unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        g0.c_2.X(result)
        return br.c0_2.a
    }
}
