/*
 * Host-side factory that supplies the root navigation bindings for audio detail.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

interface AudioDetailRootNavBindingsHostPort {
    fun create(): AudioDetailRootNavBindings
}
