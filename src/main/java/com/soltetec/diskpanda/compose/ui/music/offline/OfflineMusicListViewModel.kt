package com.soltetec.diskpanda.compose.ui.music.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.db.dao.music.MusicImageDao
import com.soltetec.diskpanda.db.dao.music.MusicListDao
import com.soltetec.diskpanda.db.entity.music.list.MusicListWithImages

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * 离线音乐列表页ViewModel
 * 
 * 管理离线音乐列表的状态和业务逻辑
 * 
 * @param musicListDao 音乐列表DAO实例
 * @param musicImageDao 音乐图片DAO实例
 */
@HiltViewModel
class OfflineMusicListViewModel @Inject constructor(
    musicListDao: MusicListDao,
    musicImageDao: MusicImageDao
) : ViewModel() {

    // 离线音乐列表数据流
    val musicLists: StateFlow<List<MusicListWithImages>> =
        musicListDao.getMusicListWithImagesByStatusFlow(1)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
