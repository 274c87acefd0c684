package androidx.compose.foundation.gestures

/**
 * Runs [forEachDelta] with a delta handler bound to the given scope and [withTarget].
 */
class h4_2(
    private val withTarget: x4_2,
    private val forEachDelta: suspend (Any?) -> Any?
) : suspend (u4_2) -> Unit {

    override suspend fun invoke(scope: u4_2) {
        // Passes 16 as the second argument to the handler's constructor, with this scope and the
        // fixed target.
        forEachDelta(androidx.compose.animation.core.q0_2(scope, 16, withTarget))
    }
}
