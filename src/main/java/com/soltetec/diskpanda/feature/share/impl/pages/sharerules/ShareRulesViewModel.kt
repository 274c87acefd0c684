/*
 * Loads a share's stored rules into Compose state, lets the screen edit them, and writes them back
 * through one store scope. Construction starts a load that turns each Boolean rule into a 1 or 0
 * state value and marks the rules as loaded. save writes nothing until that load has succeeded and
 * starts a fresh load instead. Once loaded, it saves all five flags and calls goBack only on
 * success. Both coroutines raise loading while they run and swallow any exception.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRulesStore
import com.soltetec.diskpanda.feature.share.api.model.ShareRulesData
import kotlinx.coroutines.launch
import javax.inject.Inject

class ShareRulesViewModel @AssistedInject constructor(

    private val shareRulesStore: ShareRulesStore,

    @Assisted filePreviewJson: String,

) : ViewModel() {

    @AssistedFactory
    interface Factory {

        fun create(filePreviewJson: String): ShareRulesViewModel

    }

    /**
     * This scope is built once per ViewModel, so every load and save goes through the same scope
     * made from filePreviewJson.
     */
    private val storeScope: ShareRulesStore.Scope =

        shareRulesStore.createScope(filePreviewJson)



    var loading by mutableStateOf(false)

    // Rule flags are held as 1 (on) or 0 (off).
    var allowCopy by mutableStateOf(0)

    var allowDelete by mutableStateOf(0)

    var allowDownload by mutableStateOf(0)

    var allowComment by mutableStateOf(0)

    var hideLocation by mutableStateOf(0)

    // True once the stored rules have been applied; saving waits for it.
    private var rulesLoaded = false



    init {

        loadRules()

    }



    private fun loadRules() {

        viewModelScope.launch {

            loading = true

            try {

                // If this throws, rulesLoaded stays false and every flag keeps its 0 default.
                applyRule(storeScope.loadRules())

                rulesLoaded = true

            } catch (_: Exception) {

                // Silent error handling

            } finally {

                loading = false

            }

        }

    }



    fun applyRule(rule: ShareRulesData) {

        allowCopy = if (rule.allowCopy) 1 else 0

        allowDelete = if (rule.allowDelete) 1 else 0

        allowDownload = if (rule.allowDownload) 1 else 0

        allowComment = if (rule.allowComment) 1 else 0

        hideLocation = if (rule.hideLocation) 1 else 0

    }



    fun save(goBack: () -> Unit) {

        if (!rulesLoaded) {

            // A load that is still running is not restarted, so the user must tap save again after
            // it finishes.
            if (!loading) loadRules()

            return

        }

        viewModelScope.launch {

            loading = true

            try {

                storeScope.saveRules(

                    allowCopy = allowCopy,

                    allowDelete = allowDelete,

                    allowDownload = allowDownload,

                    allowComment = allowComment,

                    hideLocation = hideLocation,

                )

                // This is skipped when saveRules throws, so the user stays on the page.
                goBack()

            } catch (_: Exception) {

                // Silent error handling

            } finally {

                loading = false

            }

        }

    }

}
