package com.miroto.newapi.cashback.gen.models

/**
 * 攻略
 */
data class StrategyInfo(
    val CoverImgUrl: String?,
    val ContentUrl: String?,
    val Title: String?,
    val Content: String?
)
