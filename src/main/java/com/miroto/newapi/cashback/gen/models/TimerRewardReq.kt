/*
 * Carries two nullable tokens, a drama id, source type, two time counts and an index list.
 */
package com.miroto.newapi.cashback.gen.models

data class TimerRewardReq(
    val DramaRunningToken: String?,
    val DramaRewardToken: String?,
    val DramaId: Long,
    val SrcType: Int,
    val AccumulatedTime: Int,
    val WatchedTime: Int,
    val DramaIndex: List<Int>
)
