/*
 * Builds a module call's parameter map: caller parameters first, then environment-derived common
 * parameters. The encrypted variant strips outer-only keys, while the upload variant sets medium
 * and uid_org itself and drops module.
 */
package com.soltetec.diskpanda.core.network.client

import javax.inject.Inject

class FebBoxRequestParamsFactory @Inject constructor(
    private val environment: FebBoxNetworkEnvironment,
) {
    fun build(module: String, params: Map<String, Any?>): Map<String, Any?> {
        return buildMap<String, Any?> {
            FebBoxModulePath.path(module)
            putAll(params)
            FebBoxHttpCommonParams.applyToV2EncryptedRequest(this, module, environment)
            // These keys must not appear inside the v2 encrypted payload.
            V2_FORBIDDEN_INNER_KEYS.forEach { remove(it) }
        }
    }

    fun buildForUpload(module: String, params: Map<String, Any?>): Map<String, Any?> {
        return buildMap<String, Any?> {
            FebBoxModulePath.path(module)
            putAll(params)
            FebBoxHttpCommonParams.applyToModernRequest(this, module, environment)
            this["medium"] = environment.channel
            this["uid_org"] = environment.uidOrg()
            remove("module")
        }
    }

    private companion object {
        /**
         * These keys are removed after the common step, so they are absent even if the caller or
         * that step added them.
         */
        val V2_FORBIDDEN_INNER_KEYS = setOf("uid_org", "medium", "module")
    }
}
