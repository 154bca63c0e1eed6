/*
 * Request body pairing a drama ID with an Int watch index.
 */
package com.miroto.newapi.cashback.gen.models

data class WatchDramaReq(
    val DramaId: Long,
    val WatchIndex: Int
)
