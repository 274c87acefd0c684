/*
 * An unchecked exception that carries a fixed message and takes no cause or arguments.
 */
package com.soltetec.diskpanda.core.network.client

class FebBoxEmptyDataException : RuntimeException("FebBox response data is null")
