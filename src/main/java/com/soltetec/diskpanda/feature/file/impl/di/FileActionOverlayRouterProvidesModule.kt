/*
 * Registers seven router-port bindings for file-action overlays (download rule hint, add cloud
 * download, download path, download quality, file select, move file and open with app) in the
 * singleton Hilt component. Two of them are declared internal. That limits who can reference the
 * binding method in Kotlin, but it does not hide the bound interface from injection.
 */
package com.soltetec.diskpanda.feature.file.impl.di

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadPathRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenFileWithAppRouterPort
import com.soltetec.diskpanda.feature.file.impl.bridge.AddCloudDownloadRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadPathRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.ChooseDownloadQualityRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.DownloadRuleHintRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.FileSelectRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.MoveFileRouterPortImpl
import com.soltetec.diskpanda.feature.file.impl.bridge.OpenFileWithAppRouterPortImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileActionOverlayRouterProvidesModule {
    /**
     * The bindings in this class are independent, each mapping one api interface to one impl
     * class.
     */
    @Binds
    abstract fun bindDownloadRuleHintRouterPort(impl: DownloadRuleHintRouterPortImpl): DownloadRuleHintRouterPort
    /**
     * This method is internal, so its name is module-private in Kotlin, yet
     * AddCloudDownloadRouterPort stays injectable wherever this module is installed.
     */
    @Binds
    internal abstract fun bindAddCloudDownloadRouterPort(impl: AddCloudDownloadRouterPortImpl): AddCloudDownloadRouterPort
    @Binds
    abstract fun bindChooseDownloadPathRouterPort(impl: ChooseDownloadPathRouterPortImpl): ChooseDownloadPathRouterPort
    /**
     * It is internal like the add-cloud-download binding, so its visibility differs from its
     * neighbours but the graph result is the same.
     */
    @Binds
    internal abstract fun bindChooseDownloadQualityRouterPort(impl: ChooseDownloadQualityRouterPortImpl): ChooseDownloadQualityRouterPort
    @Binds
    abstract fun bindFileSelectRouterPort(impl: FileSelectRouterPortImpl): FileSelectRouterPort
    @Binds
    abstract fun bindMoveFileRouterPort(impl: MoveFileRouterPortImpl): MoveFileRouterPort
    @Binds
    abstract fun bindOpenFileWithAppRouterPort(impl: OpenFileWithAppRouterPortImpl): OpenFileWithAppRouterPort
}
