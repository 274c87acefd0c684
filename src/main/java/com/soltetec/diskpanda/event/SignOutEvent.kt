package com.soltetec.diskpanda.event

/**
 * Posted when the user signs out.
 */
class SignOutEvent
