/*
 * Holds the state behind the same-music check. It takes the shared MusicServiceConnection for
 * MusicService and watches that connection's isConnected flow for as long as the view model lives.
 * Each time the flow reports connected, it reads the current value of nowMusicFiles. The dialog
 * flag starts false, and only a read-only view of it is given to the wrapper that decides what to
 * draw.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import android.content.ComponentName
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import androidx.media3.common.util.UnstableApi
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.service.MusicService
import com.soltetec.diskpanda.service.music.MusicServiceConnection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
@UnstableApi
class CheckSameMusicFilesViewModel @Inject constructor(

) : ViewModel() {

    // 音乐连接
    val connection = MusicServiceConnection.getInstance(
        MyApplication.context,
        ComponentName(MyApplication.context, MusicService::class.java)
    )

    /**
     * Only this class can change the flag, and observers see it through the read-only StateFlow
     * below.
     */
    private val _showDifferentDialog = MutableStateFlow(false)
    val showDifferentDialog: StateFlow<Boolean> = _showDifferentDialog.asStateFlow()

    init {
        viewModelScope.launch {
            // The collecting coroutine belongs to viewModelScope, so it is cancelled when the view
            // model is cleared.
            connection.isConnected.collect { isConnected ->
                if (isConnected) {
                    // nowMusicFiles may still hold null at the moment the connection reports
                    // connected.
                    val nowMusic: MusicFiles? = connection.nowMusicFiles.value
                }
            }
        }
    }

}
