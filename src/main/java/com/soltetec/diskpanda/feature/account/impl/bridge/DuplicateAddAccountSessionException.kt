/*
 * An IllegalStateException naming an add-account session that duplicates the current account key.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

class DuplicateAddAccountSessionException(accountKey: String) :
    IllegalStateException("Add-account session duplicates current account=$accountKey")
