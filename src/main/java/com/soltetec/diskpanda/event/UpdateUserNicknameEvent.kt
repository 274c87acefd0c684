package com.soltetec.diskpanda.event

/**
 * The user's nickname changed.
 */
class UpdateUserNicknameEvent
