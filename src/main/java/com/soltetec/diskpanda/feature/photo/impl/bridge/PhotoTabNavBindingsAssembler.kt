/*
 * Turns a context into PhotoStackNavBindings by combining it with the injected
 * PhotoTabNavBindingsHostPort.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.photo.impl.navigation.PhotoStackNavBindings
import com.soltetec.diskpanda.feature.photo.impl.navigation.assemblePhotoStackNavBindings
import javax.inject.Inject

/**
 * 包装 [assemblePhotoStackNavBindings]。
 */
internal class PhotoTabNavBindingsAssembler @Inject constructor(private val hostPort: PhotoTabNavBindingsHostPort) {
    /**
     * Nothing is cached here, so each call runs the assembly again. A caller that wants one shared
     * set keeps the result itself, as the main tab registration does.
     */
    fun photoStackNavBindings(context: Context): PhotoStackNavBindings =
        assemblePhotoStackNavBindings(context, hostPort)
}
