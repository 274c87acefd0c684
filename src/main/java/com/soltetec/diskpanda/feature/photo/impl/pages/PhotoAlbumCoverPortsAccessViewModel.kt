package com.soltetec.diskpanda.feature.photo.impl.pages

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumCreationPickerResultStore
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverPlatformPort
import javax.inject.Inject

/** 提供相册封面选择端口 [ChooseAlbumCoverPlatformPort] 与建相册选择结果存储 [AlbumCreationPickerResultStore] */
class PhotoAlbumCoverPortsAccessViewModel @Inject constructor(
    val chooseAlbumCoverPlatformPort: ChooseAlbumCoverPlatformPort,
    val albumCreationPickerResultStore: AlbumCreationPickerResultStore,
) : ViewModel()
