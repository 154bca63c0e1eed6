/*
 * Immutable holder of a Long id and a Boolean flag, compared by value.
 */
package com.miroto.newapi.cashback.gen.models

data class FavorDramaReq(
    val DramaId: Long,
    val IsFavor: Boolean
)
