/*
 * Adds a Navigator extension that opens the actor list for a film's imdbId.
 */
package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/** 进入演员页。 */
fun Navigator.navigateActorList(imdbId: String) {
    navigate(ActorListNavKey(imdbId))
}
