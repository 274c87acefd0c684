/*
 * Defines a distinct exception type that carries only a message, so callers can catch it
 * separately.
 */
package com.soltetec.diskpanda.core.data.channel.model

class ChannelRenewConfirmRequiredException(message: String) : Exception(message)
