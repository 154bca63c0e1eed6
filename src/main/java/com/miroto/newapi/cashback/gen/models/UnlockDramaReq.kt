/*
 * Pairs one drama id with a list of integer indexes.
 */
package com.miroto.newapi.cashback.gen.models

data class UnlockDramaReq(
    val DramaId: Long,
    val IndexList: List<Int>
)
