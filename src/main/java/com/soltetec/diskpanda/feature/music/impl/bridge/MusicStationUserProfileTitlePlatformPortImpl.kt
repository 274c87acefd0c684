/*
 * Builds the music station title from the current user's profile.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationUserProfileTitlePlatformPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class MusicStationUserProfileTitlePlatformPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
) : MusicStationUserProfileTitlePlatformPort {
    /**
     * Each user emission becomes a title. A null user or username leaves the name empty, so "sam"
     * gives "sam's Music Station" and null gives "'s Music Station".
     */
    override fun observeStationTitle(): Flow<String> {
        return userProfileStore.observeUserInfo().map { user ->
            "${user?.username.orEmpty()}'s Music Station"
        }
    }
}
