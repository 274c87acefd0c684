/*
 * The message embeds accountKey, or nothing after "=" when it is null.
 */
package com.soltetec.diskpanda.core.network.client

class MissingNumericUidOrgException(
    accountKey: String?,
) : IllegalStateException(
    "login response missing numeric uid_org accountKey=${accountKey.orEmpty()}",
)
