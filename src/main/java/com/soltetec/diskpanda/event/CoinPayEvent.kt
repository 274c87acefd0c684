package com.soltetec.diskpanda.event

/**
 * Posted after a coin purchase, so coin balances reload.
 */
class CoinPayEvent
