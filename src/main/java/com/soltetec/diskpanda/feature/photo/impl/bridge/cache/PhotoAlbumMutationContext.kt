/*
 * Wraps a possibly null session graph as a mutation context.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationContext
import com.soltetec.diskpanda.core.data.photo.cache.PhotoAlbumCacheMutationPolicy
import com.soltetec.diskpanda.core.database.session.UserSessionGraph

internal data class PhotoAlbumMutationContext(
    val graph: UserSessionGraph?,
) : PhotoAlbumCacheMutationContext {
    /**
     * This is a getter rather than a stored value, so PhotoAlbumCacheMutationPolicy is asked again
     * on every read and nothing is cached.
     */
    override val canMutate: Boolean
        get() = PhotoAlbumCacheMutationPolicy.isMutationAllowed(this)
}
