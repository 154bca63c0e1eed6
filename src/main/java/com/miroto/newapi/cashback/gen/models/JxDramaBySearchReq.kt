/*
 * Requests one page of dramas that match a keyword.
 */
package com.miroto.newapi.cashback.gen.models

data class JxDramaBySearchReq(
    val PageNum: Int,
    val PageSize: Int,
    val Keyword: String
)
