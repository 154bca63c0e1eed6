/*
 * Combines two counters, separate lists of item names and type codes, and a video flag.
 */
package com.miroto.newapi.cashback.gen.models

data class LuckyWheelUserInfo(
    val WithdrawCardNum: Int,
    val LotteryNum: Int,
    val RewardItemNames: List<String>,
    val RewardItemTypes: List<Int>,
    val CanWatchVideo: Boolean
)
