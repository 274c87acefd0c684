/*
 * Builds three fixed bundles of drawable and color resource IDs from the app's R class and
 * provides each as an application-wide singleton. Injected consumers therefore receive integer
 * resource references, not loaded drawables or colors. The values never change at runtime, so
 * swapping an icon means editing the ID passed here.
 */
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

@Module
@InstallIn(SingletonComponent::class)
object AppFebTransferResourceModule {

    @Provides
    @Singleton
    fun provideCloudTaskCompleteIconSet(): CloudTaskCompleteIconSet {
        // The torrent icon here is the same resource as the one in the downloading set, but the
        // two are separate arguments, so changing one leaves the other as it is.
        return CloudTaskCompleteIconSet(
            torrentIconRes = R.mipmap.ic_dir_torrent,
            openFilesIconRes = R.mipmap.ic_fangdajing
        )
    }

    @Provides
    @Singleton
    fun provideCloudTaskDownloadingIconSet(): CloudTaskDownloadingIconSet {
        return CloudTaskDownloadingIconSet(
            completedEntryIconRes = R.mipmap.ic_dir_complete_download,
            rightArrowIconRes = R.mipmap.ic_right_arrow,
            addCloudDownloadFabRes = R.mipmap.ic_big_add_cloud_download,
            torrentIconRes = R.mipmap.ic_dir_torrent,
            deleteOverlayIconRes = R.mipmap.ic_close_cha
        )
    }

    @Provides
    @Singleton
    fun provideCloudTaskDownloadingColorSet(): CloudTaskDownloadingColorSet {
        // These are color resource IDs, not color values, so a consumer has to resolve them
        // against a Context to get actual colors.
        return CloudTaskDownloadingColorSet(
            mainBlueRes = R.color.mainBlue,
            mainRedRes = R.color.mainRed,
            secondTextColorRes = R.color.second_main_text_color,
            progressTrackColorRes = R.color.action_bg_color
        )
    }
}
