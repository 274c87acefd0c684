/*
 * Display data for one purchasable package, with prices already formatted as text next to its
 * package and sub-package ids.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

/**
 * There are no defaults, so every field must be supplied, and only discount may be null.
 */
data class PayPackageUiState(
    val planName: String,
    val planDesc: String,
    val price: String,
    val pricePerMonth: String,
    val discount: String?,
    val packageId: String,
    val subPackageId: String,
    val payEnabled: Boolean,
    val payButtonText: String,
    val showPopular: Boolean,
    val isFamilyPackage: Boolean,
)
