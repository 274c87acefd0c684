/*
 * Groups PackageItem entries under a name and a description, all nullable and null by default.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.PackageItem

data class PackageResponse(val name : String? = null,
                           val desc : String? = null,
                           val packages : ArrayList<PackageItem>? = null)
