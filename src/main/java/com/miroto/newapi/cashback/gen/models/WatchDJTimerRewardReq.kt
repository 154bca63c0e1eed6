/*
 * Request body naming a drama and an Int source type.
 */
package com.miroto.newapi.cashback.gen.models

data class WatchDJTimerRewardReq(
    val DramaId: Long,//短剧ID
    val SrcType: Int
)
