/*
 * Adds a Navigator extension that opens actor detail; the JvmName puts it in the JVM class
 * ActorDetailNavKeyKt for Java callers.
 */
@file:JvmName("ActorDetailNavKeyKt")

package com.soltetec.diskpanda.feature.media.api.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

/** 进入演员详情。 */
fun Navigator.navigateActorDetail(actorId: String, imdbId: String) {
    navigate(ActorDetailNavKey(actorId = actorId, imdbId = imdbId))
}
