/*
 * Builds the share-inner-file page state once from the navigation key: the file, its optional
 * parent directory and the description text.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile

import androidx.lifecycle.ViewModel

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** 不持有 Context / Intent。 */
class ShareInnerFileViewModel @AssistedInject constructor(
    @Assisted private val navKey: ShareInnerFileNavKey,
) : ViewModel() {
    /**
     * Computed eagerly in the constructor from the key's JSON fields.
     */
    val uiState: ShareInnerFileUiState = navKey.toUiState()

    val parentFileItem: FileItemDto? = navKey.parentFileItem()

    /**
     * The navigation key is supplied when the view model is created, through Dagger's assisted
     * injection.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(navKey: ShareInnerFileNavKey): ShareInnerFileViewModel
    }
}
