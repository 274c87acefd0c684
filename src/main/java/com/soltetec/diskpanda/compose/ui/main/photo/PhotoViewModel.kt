/*
 * Turns the repository's transferStatus flow into a StateFlow<Boolean> for the UI, with upstream
 * collection started and stopped by the whileUiSubscribed policy within viewModelScope.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PhotoViewModel @Inject internal constructor(
    transferStatusRepository: TransferStatusRepository
) : ViewModel() {

    val transfer: StateFlow<Boolean> = transferStatusRepository.transferStatus.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            false
    )
}
