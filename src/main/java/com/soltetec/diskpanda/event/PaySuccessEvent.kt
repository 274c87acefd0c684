package com.soltetec.diskpanda.event

/**
 * Posted after a successful payment.
 */
class PaySuccessEvent
