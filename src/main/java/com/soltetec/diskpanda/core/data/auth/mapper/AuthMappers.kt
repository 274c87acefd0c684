/*
 * Maps an auth DTO to AuthenticatedUser by picking a non-blank uid, resolving the org uid and
 * normalizing skVer. Other fields copy across as they are.
 */
package com.soltetec.diskpanda.core.data.auth.mapper

import com.soltetec.diskpanda.core.data.auth.model.AuthenticatedUser
import com.soltetec.diskpanda.core.network.auth.model.AuthUserDto
import com.soltetec.diskpanda.core.network.client.FebBoxUidOrgResolver
import com.soltetec.diskpanda.core.network.session.FebBoxSessionSkVer

fun AuthUserDto.toAuthenticatedUser(): AuthenticatedUser {
    // uidV2 wins; if it is null or blank, uid is used. If both are missing, mapping fails with
    // IllegalArgumentException.
    val u2 =
        uidV2?.takeIf { it.isNotBlank() }
            ?: uid?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException("uid_v2 missing")
    // Receives the raw uid as well as the chosen one.
    val org = FebBoxUidOrgResolver.resolve(uidOrg, uid, u2)
    return AuthenticatedUser(
        uidV2 = u2,
        uidOrg = org,
        username = username,
        email = email,
        avatar = avatar,
        region = region,
        loginToken = loginToken,
        sessionKey = sessionKey,
        skVer = FebBoxSessionSkVer.normalize(skVer),
        uidV2Exp = uidV2Exp,
    )
}
