/*
 * A shared mutation context whose canMutate is always false and which has no session graph to
 * consult.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationContext

internal object DisabledPhotoAlbumMutationContext : PhotoAlbumCacheMutationContext {
    override val canMutate: Boolean = false
}
