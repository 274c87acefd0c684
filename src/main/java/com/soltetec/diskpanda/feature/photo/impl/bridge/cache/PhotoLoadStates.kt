/*
 * Pairs the refresh and append load states chosen for the photo list.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import androidx.paging.LoadState

data class PhotoLoadStates(val refresh: LoadState, val append: LoadState)
