package com.miroto.newapi.cashback.gen.models

/**
答题排名战报实体
 */
data class ChengyuRankInfo(
    val Name: String?,
    val HeadUrl: String?,
    val AnswerNum: Int
)
