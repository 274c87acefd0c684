package androidx.compose.foundation.gestures

/**
 * Starts tap and press detection on [pointerScope] from inside the launching coroutine scope.
 */
class h5_2(
    private val pointerScope: androidx.compose.ui.input.pointer.b0_2,
    private val onPress: (Any?, Any?, Any?) -> Any?,
    private val onTap: (Any?) -> Any?,
    private val pressScope: s3_2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The launching scope is captured so press and tap callbacks can start coroutines beyond a
        // single pointer event.
        o_2.l(pointerScope, g5_2(scope, onPress, onTap, pressScope, null))
    }
}
