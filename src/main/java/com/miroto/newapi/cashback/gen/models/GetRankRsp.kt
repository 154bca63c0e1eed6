/*
 * Holds a list of ChengyuRankInfo entries and a nullable UpdateAt string.
 */
package com.miroto.newapi.cashback.gen.models

data class GetRankRsp(val Ranks: List<ChengyuRankInfo>, val UpdateAt: String?)
