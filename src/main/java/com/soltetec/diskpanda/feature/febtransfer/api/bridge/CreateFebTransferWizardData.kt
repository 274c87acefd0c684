/*
 * Wizard data for one transfer: its name, its size as a String, a file count, a directory flag and
 * its links.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class CreateFebTransferWizardData(
    val filenameDesc: String,
    val filename: String,
    val fileSize: String,
    val thumb: String,
    val dir: Boolean,
    val fileNum: Int,
    val transferId: String,
    val links: List<FebTransferLinkItem>,
)
