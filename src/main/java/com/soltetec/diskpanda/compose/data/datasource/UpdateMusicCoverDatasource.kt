package com.soltetec.diskpanda.compose.data.datasource

import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicCoverData
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg

import java.util.concurrent.ExecutionException

/**
 * Contract for loading and saving music and album covers. saveFileCover and saveMusicInfo declare
 * InterruptedException and ExecutionException so Java callers must handle them; the other suspend
 * methods declare no checked exceptions. getCover and getFiles take different argument types,
 * UpdateMusicListCoverFrom and UpdateMusicListNavArg, and updateCustom takes the navigation
 * argument, not the cover source.
 */
interface UpdateMusicCoverDatasource {

    /**
     * 获取封面
     *
     * @param from 封面来源
     * @return 封面地址
     */
    suspend fun getCover(from: UpdateMusicListCoverFrom): String

    /**
     * 获取需要更新的音乐列表
     *
     * @param from 导航参数
     * @return 更新封面所需的数据
     */
    suspend fun getFiles(from: UpdateMusicListNavArg): UpdateMusicCoverData

    /**
     * 更新专辑封面
     *
     * @param id 专辑id
     * @param fid 文件ID
     * @param uri 封面地址
     */
    suspend fun saveAlbumCover(id: String, fid: String, uri: String)

    /**
     * 更新音乐封面
     *
     * @param from 来源
     * @param fid 文件ID
     * @param uri 封面地址
     */
    suspend fun saveMusicCover(from: UpdateMusicListCoverFrom, fid: String, uri: String)

    /**
     * 保存文件的封面
     *
     * @param fid 文件id
     * @param cover 封面地址
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    suspend fun saveFileCover(fid: String, cover: String)

    /**
     * 保存音乐信息
     *
     * @param fid 文件id
     * @param musicInfo 音乐信息
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    suspend fun saveMusicInfo(fid: String, musicInfo: MusicInfo)

    /**
     * 更新是否使用自定义封面
     *
     * @param custom 是否是自定义封面
     * @param from 来源
     */
    suspend fun updateCustom(custom: Boolean, from: UpdateMusicListNavArg)
}
