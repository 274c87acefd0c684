/*
 * Root of the package tree: a nullable list of groups, each holding its own items.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class PayInfoResultDto (
    val packages :List<PayPackageGroupDto>?
): Serializable
