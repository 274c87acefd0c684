/*
 * Holds the unshare screen's state as Compose state and runs the unshare request. An assisted
 * factory supplies the JSON string, and a store scope is built from it once at construction.
 * `confirm` launches in `viewModelScope`, sets `loading`, and calls `unshareFile` with a 1/0 flag.
 * It then clears `loading` and calls either the success or the error callback.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.share.api.bridge.UnSharedStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

public class UnSharedViewModel @AssistedInject constructor(
    private val unSharedStore: UnSharedStore,
    @Assisted private val fileModelJson: String
) : ViewModel() {

    /**
     * Created once per view model from `fileModelJson`, and every `confirm` call reuses it.
     */
    private val storeScope = unSharedStore.createScope(fileModelJson)

    /**
     * 1 means other members keep their copies and 0 means they lose them. The screen only ever
     * writes 0 or 1.
     */
    public var keepCopies: Int by mutableIntStateOf(0)
    public var loading: Boolean by mutableStateOf(false)

    public fun confirm(
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            loading = true
            runCatching {
                // Values other than 1 are sent as 0; for example, a stray 2 is sent as 0.
                storeScope.unshareFile(if (keepCopies == 1) 1 else 0)
            }.onSuccess {
                loading = false
                onSuccess()
            }.onFailure { t ->
                if (t is CancellationException) throw t
                // Cancellation was rethrown just above, so a cancelled launch leaves `loading`
                // true and calls neither callback. Other failures report their message, or an
                // empty string when it is null.
                loading = false
                onError(t.message ?: "")
            }

        }
    }

    @AssistedFactory
    public interface Factory {
        /**
         * The string given here becomes `fileModelJson`, the sole input to the store scope.
         */
        public fun create(fileModelJson: String): UnSharedViewModel
    }


}
