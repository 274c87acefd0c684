package com.soltetec.diskpanda.event

/**
 * The user's avatar changed.
 */
class UpdateUserAvatarEvent
