/*
 * Metadata key object; its string form indexes the policy config in entry metadata.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavMetadataKey

object SystemUiPolicyKey : NavMetadataKey<SystemUiPolicyConfig>
