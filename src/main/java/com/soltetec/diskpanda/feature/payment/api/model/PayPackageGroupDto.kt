/*
 * Named group of package items; the name, description and item list may each be null.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class PayPackageGroupDto (
    val name :String?,
    val desc :String?,
    val packages :List<PayPackageItemDto>?
): Serializable
