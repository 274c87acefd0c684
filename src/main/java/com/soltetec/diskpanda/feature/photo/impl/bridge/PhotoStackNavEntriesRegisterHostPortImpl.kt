/*
 * Registers the photo stack navigation entries into a host's entry scope, using bindings built
 * from the caller's context.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.photo.impl.navigation.photoStackEntries
import javax.inject.Inject

internal class PhotoStackNavEntriesRegisterHostPortImpl @Inject constructor(private val bindingsAssembler: PhotoTabNavBindingsAssembler) : PhotoStackNavEntriesRegisterHostPort {
    override fun registerPhotoStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // The bindings are assembled on every call through the same assembler the main tab shell
        // uses. Both registrations therefore reach the same host port.
        scope.photoStackEntries(navigator, bindingsAssembler.photoStackNavBindings(context))
    }
}
