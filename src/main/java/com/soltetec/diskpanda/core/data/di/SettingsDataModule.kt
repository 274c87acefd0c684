/*
 * Collects thirteen bindings that map settings-related interfaces onto their Default-prefixed
 * implementations in the application component. The interfaces range from list filters and theme
 * to downloads and speed testing. Every binding is marked @Singleton, so a consumer that writes
 * through an interface and another that observes it hold the same object. Declaration order has no
 * effect, and Dagger resolves each implementation's own constructor dependencies separately. To
 * add a settings interface, add one abstract @Binds method here. Binding the same interface twice
 * in this component makes the build fail with a duplicate binding error.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.settings.repository.BookListFilterPreference
import com.soltetec.diskpanda.core.data.settings.repository.ChannelArticleTtsPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultBookListFilterPreference
import com.soltetec.diskpanda.core.data.settings.repository.DefaultChannelArticleTtsPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultDeploymentChannelRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultDeviceMiscPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultDownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultFileUiPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultMediaListFilterPreference
import com.soltetec.diskpanda.core.data.settings.repository.DefaultMiscAppPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultNotificationPermissionPreference
import com.soltetec.diskpanda.core.data.settings.repository.DefaultPlaybackPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultThemePreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DefaultUserPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DeploymentChannelRepository
import com.soltetec.diskpanda.core.data.settings.repository.DeviceMiscPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.FileUiPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.MediaListFilterPreference
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.NotificationPermissionPreference
import com.soltetec.diskpanda.core.data.settings.repository.PlaybackPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.speedtest.repository.DefaultSpeedTestRepository
import com.soltetec.diskpanda.core.data.settings.speedtest.repository.SpeedTestRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SettingsDataModule {

    /** 文件界面偏好。 */
    @Binds
    @Singleton
    abstract fun bindFileUiPreferencesRepository(
        repository: DefaultFileUiPreferencesRepository,
    ): FileUiPreferencesRepository

    /** 播放相关偏好。 */
    @Binds
    @Singleton
    abstract fun bindPlaybackPreferencesRepository(
        repository: DefaultPlaybackPreferencesRepository,
    ): PlaybackPreferencesRepository

    /** 通知权限偏好。 */
    @Binds
    @Singleton
    abstract fun bindNotificationPermissionPreference(
        repository: DefaultNotificationPermissionPreference,
    ): NotificationPermissionPreference

    /** 媒体列表过滤偏好。 */
    @Binds
    @Singleton
    abstract fun bindMediaListFilterPreference(
        repository: DefaultMediaListFilterPreference,
    ): MediaListFilterPreference

    /** 书籍列表过滤偏好。 */
    @Binds
    @Singleton
    abstract fun bindBookListFilterPreference(
        repository: DefaultBookListFilterPreference,
    ): BookListFilterPreference

    /** 主题偏好。 */
    @Binds
    @Singleton
    abstract fun bindThemePreferencesRepository(
        repository: DefaultThemePreferencesRepository,
    ): ThemePreferencesRepository

    /** 部署渠道偏好。 */
    @Binds
    @Singleton
    abstract fun bindDeploymentChannelRepository(
        repository: DefaultDeploymentChannelRepository,
    ): DeploymentChannelRepository

    /** 下载相关偏好。 */
    @Binds
    @Singleton
    abstract fun bindDownloadPreferencesRepository(
        repository: DefaultDownloadPreferencesRepository,
    ): DownloadPreferencesRepository

    /** 杂项应用偏好。 */
    @Binds
    @Singleton
    abstract fun bindMiscAppPreferencesRepository(
        repository: DefaultMiscAppPreferencesRepository,
    ): MiscAppPreferencesRepository

    /** 频道文章 TTS 偏好。 */
    @Binds
    @Singleton
    abstract fun bindChannelArticleTtsPreferencesRepository(
        repository: DefaultChannelArticleTtsPreferencesRepository,
    ): ChannelArticleTtsPreferencesRepository

    /**
     * 测速仓库绑定。
     */
    @Binds
    @Singleton
    abstract fun bindSpeedTestRepository(
        repository: DefaultSpeedTestRepository,
    ): SpeedTestRepository

    /** 用户偏好。 */
    @Binds
    @Singleton
    abstract fun bindUserPreferencesRepository(
        repository: DefaultUserPreferencesRepository,
    ): UserPreferencesRepository

    /** 设备级杂项偏好。 */
    @Binds
    @Singleton
    abstract fun bindDeviceMiscPreferencesRepository(
        repository: DefaultDeviceMiscPreferencesRepository,
    ): DeviceMiscPreferencesRepository
}
