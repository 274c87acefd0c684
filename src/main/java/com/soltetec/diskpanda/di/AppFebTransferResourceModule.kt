package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Resource IDs stay in the App layer so the feature module never references the app's R class.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppFebTransferResourceModule {

    @Provides
    @Singleton
    fun provideCloudTaskCompleteIconSet(): CloudTaskCompleteIconSet {
        return CloudTaskCompleteIconSet(
            taskIconRes = R.mipmap.ic_dir_torrent,
            browseIconRes = R.mipmap.ic_fangdajing
        )
    }

    /**
     * The same mipmap, ic_dir_torrent, is the complete-set task icon and the downloading-set
     * recycle icon; changing the drawable affects both.
     */
    @Provides
    @Singleton
    fun provideCloudTaskDownloadingIconSet(): CloudTaskDownloadingIconSet {
        return CloudTaskDownloadingIconSet(
            taskIconRes = R.mipmap.ic_dir_complete_download,
            downloadIconRes = R.mipmap.ic_right_arrow,
            addIconRes = R.mipmap.ic_big_add_cloud_download,
            recycleIconRes = R.mipmap.ic_dir_torrent,
            closeIconRes = R.mipmap.ic_close_cha
        )
    }

    /**
     * These are colour resource IDs, not resolved colours; the consumer resolves them against its
     * own context and theme.
     */
    @Provides
    @Singleton
    fun provideCloudTaskDownloadingColorSet(): CloudTaskDownloadingColorSet {
        return CloudTaskDownloadingColorSet(
            statusHighlightColorRes = R.color.mainBlue,
            errorStatusColorRes = R.color.mainRed,
            infoTextColorRes = R.color.second_main_text_color,
            actionSelectedBgColorRes = R.color.action_bg_color
        )
    }
}
