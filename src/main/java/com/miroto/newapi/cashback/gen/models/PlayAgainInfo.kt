/*
 * Immutable holder pairing an Allow flag with a nullable RewardName and integer RewardAmount.
 */
package com.miroto.newapi.cashback.gen.models

data class PlayAgainInfo(
    val Allow: Boolean,
    val RewardName: String?,
    val RewardAmount: Int
)
