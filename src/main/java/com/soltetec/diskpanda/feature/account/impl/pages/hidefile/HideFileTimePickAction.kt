/*
 * Click callback that hands its fixed minute count to onTimeSelected.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

internal class HideFileTimePickAction(
    private val onTimeSelected: (Int) -> Unit,
    private val minutes: Int,
) : () -> Unit {
    override fun invoke(): Unit = onTimeSelected(minutes)
}
