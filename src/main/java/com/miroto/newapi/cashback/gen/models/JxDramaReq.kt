/*
 * Carries a page number and page size together as one immutable request value.
 */
package com.miroto.newapi.cashback.gen.models

data class JxDramaReq(
    val PageNum: Int,
    val PageSize: Int
)
