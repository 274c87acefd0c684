/*
 * Injectable implementation of AllMusicRepository whose refresh returns without doing any work.
 */
package com.soltetec.diskpanda.core.data.music.repository

import javax.inject.Inject

class DefaultAllMusicRepository @Inject constructor() : AllMusicRepository {
    override fun refresh() {
    }
}
