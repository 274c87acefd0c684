/*
 * Resolves the URL to play once, when the view model is built, and publishes the outcome as a
 * state flow that starts as Loading. A YouTube URL goes through the host port's trailer resolver,
 * and any other URL is used unchanged. A thrown exception, or a null or blank result, becomes a
 * failure message; that message is logged, shown as a short toast and turns the state to Failed.
 * Otherwise the state becomes Ready. The assisted factory supplies the URL and the YouTube flag.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackRuntimePort
import com.soltetec.diskpanda.feature.playback.api.bridge.SimpleUrlPlaybackHostPort

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class SimpleUrlPlaybackViewModel @AssistedInject constructor(
    @Assisted private val url: String,
    @Assisted private val isYoutube: Boolean,
    private val hostPort: SimpleUrlPlaybackHostPort,
    private val runtimePort: PlaybackRuntimePort,
) : ViewModel() {
    private val _uiState = MutableStateFlow<SimpleUrlPlaybackUiState>(SimpleUrlPlaybackUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * The URL is resolved once, when the view model is created; a YouTube page URL is resolved to
     * its play URL through the host port, any other URL is played as given.
     */
    init {
        viewModelScope.launch {
            var resolvedUrl: String? = null
            var resolveError: Exception? = null
            try {
                resolvedUrl = if (isYoutube) {
                    hostPort.resolveTrailerPlayUrl(url)
                } else {
                    url
                }
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so the coroutine stops when the view model's scope is
                // cleared, instead of being reported as a playback failure.
                throw exception
            } catch (exception: Exception) {
                resolveError = exception
            }
            // Example: a blank non-YouTube URL gives "No available url", and so does a resolver
            // that throws with a blank message.
            val failureMessage = simpleUrlPlaybackFailureMessage(
                playUrl = resolvedUrl,
                error = resolveError,
            )
            if (failureMessage != null) {
                LogUtils.logD(
                    "FebBoxApi",
                    "simple url playback failed url=$url isYoutube=$isYoutube msg=$failureMessage",
                )
                runtimePort.showShortToast(
                    simpleUrlPlaybackVisibleFailureMessage(
                        failureMessage = failureMessage,
                        requestUrl = url,
                    ),
                )
                _uiState.value = SimpleUrlPlaybackUiState.Failed
            } else {
                // The resolved URL is non-blank on this branch, because a null or blank URL always
                // produces a failure message; orEmpty only satisfies the nullable type.
                _uiState.value = SimpleUrlPlaybackUiState.Ready(playUrl = resolvedUrl.orEmpty())
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(url: String, isYoutube: Boolean): SimpleUrlPlaybackViewModel
    }
}
