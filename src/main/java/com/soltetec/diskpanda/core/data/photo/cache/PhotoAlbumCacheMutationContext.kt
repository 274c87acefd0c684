/*
 * A captured cache context; canMutate is decided by PhotoAlbumCacheMutationPolicy on each read.
 */
package com.soltetec.diskpanda.core.data.photo.cache

interface PhotoAlbumCacheMutationContext {
    val canMutate: Boolean get() = PhotoAlbumCacheMutationPolicy.checkMutationAllowed(this)
}
