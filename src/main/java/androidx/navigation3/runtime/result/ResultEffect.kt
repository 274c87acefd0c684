package androidx.navigation3.runtime.result

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The result bus of the current navigation display. Nothing in the app provides one, so the
 * default bus, made once on first read, is shared by every screen.
 */
val LocalResultEventBus: ProvidableCompositionLocal<ResultEventBus> =
    staticCompositionLocalOf { ResultEventBus() }

/**
 * The bus from the composition (see [LocalResultEventBus]).
 */
@Composable
fun getResultEventBus(): ResultEventBus = LocalResultEventBus.current

/**
 * Receives the results sent with [ResultEventBus.sendResult] under [resultKey]; results sent
 * before this effect started are queued in the key's channel and delivered once it runs.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T> ResultEffect(
    resultKey: String,
    resultEventBus: ResultEventBus = LocalResultEventBus.current,
    onResult: suspend (T) -> Unit,
) {
    LaunchedEffect(resultKey, resultEventBus) {
        // Same channel shape as sendResult creates, so whichever side comes first makes it.
        val channel = resultEventBus.channels.getOrPut(resultKey) {
            Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND)
        } as Channel<Any?>
        channel.receiveAsFlow().collect { result ->
            onResult(result as T)
        }
    }
}

/**
 * As above, keyed by the result class, the key senders use (`T::class.toString()`).
 */
@Composable
inline fun <reified T> ResultEffect(
    resultEventBus: ResultEventBus = LocalResultEventBus.current,
    resultKey: String = T::class.toString(),
    noinline onResult: suspend (T) -> Unit,
) {
    ResultEffect(resultKey, resultEventBus, onResult)
}
