/*
 * Each call builds a fresh MusicListPagingSources, exposed as a PagingSource keyed by Int over
 * MusicList items.
 */
package com.soltetec.diskpanda.view.vm

import androidx.paging.PagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.MusicListPagingSources
import com.soltetec.diskpanda.compose.ui.music.MusicList

private val MusicListPagingSourceFactory: () -> PagingSource<Int, MusicList> = { MusicListPagingSources() }
