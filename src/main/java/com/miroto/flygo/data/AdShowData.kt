/*
 * Records a key together with the millisecond time it was created.
 */
package com.miroto.flygo.data

data class AdShowData(
    val key: String,
    val timestamp: Long = System.currentTimeMillis()
)
