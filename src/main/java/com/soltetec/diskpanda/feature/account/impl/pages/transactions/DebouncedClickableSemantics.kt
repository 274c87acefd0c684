/*
 * Records the debounced click modifier's settings under fixed property names so layout inspection
 * tools can show them.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role

// Fills the inspector info for the debouncedClickable modifier.
class DebouncedClickableSemantics(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit
) : (InspectorInfo) -> Unit {
    /**
     * Only records values for display; clicks are not handled here, so a new modifier parameter
     * needs its own set call to appear.
     */
    override fun invoke(inspectorInfo: InspectorInfo) {
        inspectorInfo.name = "debouncedClickable"
        inspectorInfo.properties.set("enabled", enabled)
        inspectorInfo.properties.set("onClickLabel", onClickLabel)
        inspectorInfo.properties.set("role", role)
        inspectorInfo.properties.set("onClick", onClick)
    }
}
