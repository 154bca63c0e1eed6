/*
 * A paging request with page number and size and no filter.
 */
package com.miroto.newapi.cashback.gen.models

data class JxDramaByRecomandReq(
    val PageNum: Int,
    val PageSize: Int
)
