package com.soltetec.diskpanda.feature.filepreview.impl.di

import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewNavLauncherPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterMusicNavigationPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackImdbWebOpenPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewStackVideoLanguagePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileDetailActionsPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FileDetailParentPathPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewNavLauncherPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterMusicNavigationPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewRouterPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackImdbWebOpenPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackNavEntriesRegisterHostPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackPlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewStackVideoLanguagePlatformPortImpl
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.FilePreviewToastPlatformPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Holds the filepreview bindings the application's start needs, while the rest of FilePreviewBridgeModule's implementations are left out.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FilePreviewBridgeCoreModule {
    @Binds @Singleton abstract fun bindFilePreviewRouterHostPort(impl: FilePreviewRouterHostPortImpl): FilePreviewRouterHostPort
    @Binds @Singleton abstract fun bindFilePreviewRouterPlatformPort(impl: FilePreviewRouterPlatformPortImpl): FilePreviewRouterPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewRouterMusicNavigationPlatformPort(impl: FilePreviewRouterMusicNavigationPlatformPortImpl): FilePreviewRouterMusicNavigationPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewNavLauncherPlatformPort(impl: FilePreviewNavLauncherPlatformPortImpl): FilePreviewNavLauncherPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewStackPlatformPort(impl: FilePreviewStackPlatformPortImpl): FilePreviewStackPlatformPort
    @Binds @Singleton abstract fun bindFileDetailParentPathPort(impl: FileDetailParentPathPortImpl): FileDetailParentPathPort
    @Binds @Singleton abstract fun bindFileDetailActionsPort(impl: FileDetailActionsPortImpl): FileDetailActionsPort
    @Binds @Singleton abstract fun bindFilePreviewToastPlatformPort(impl: FilePreviewToastPlatformPortImpl): FilePreviewToastPlatformPort
    @Binds @Singleton abstract fun bindFilePreviewStackVideoLanguagePlatformPort(impl: FilePreviewStackVideoLanguagePlatformPortImpl): FilePreviewStackVideoLanguagePlatformPort
    @Binds @Singleton internal abstract fun bindFilePreviewStackImdbWebOpenPlatformPort(impl: FilePreviewStackImdbWebOpenPlatformPortImpl): FilePreviewStackImdbWebOpenPlatformPort
    @Binds @Singleton internal abstract fun bindFilePreviewStackNavEntriesRegisterHostPort(impl: FilePreviewStackNavEntriesRegisterHostPortImpl): FilePreviewStackNavEntriesRegisterHostPort
}
