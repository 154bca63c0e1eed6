/*
 * Immutable paging values as plain Ints, with no range check applied here.
 */
package com.miroto.newapi.cashback.gen.models

data class FeedBackListReq(
    val PageSize: Int,
    val PageNum: Int
)
