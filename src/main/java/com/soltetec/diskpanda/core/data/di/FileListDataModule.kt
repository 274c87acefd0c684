/*
 * Binds FileListRepository and ShareFileListRepository to their Default implementations in the
 * application-wide Hilt component. The two are independent interfaces, so injecting one never
 * supplies the other.
 */
package com.soltetec.diskpanda.core.data.di

import com.soltetec.diskpanda.core.data.filelist.DefaultFileListRepository
import com.soltetec.diskpanda.core.data.filelist.DefaultShareFileListRepository
import com.soltetec.diskpanda.core.data.filelist.FileListRepository
import com.soltetec.diskpanda.core.data.filelist.ShareFileListRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FileListDataModule {

    @Binds
    abstract fun bindFileListRepository(
        repository: DefaultFileListRepository,
    ): FileListRepository

    @Binds
    abstract fun bindShareFileListRepository(
        repository: DefaultShareFileListRepository,
    ): ShareFileListRepository
}
