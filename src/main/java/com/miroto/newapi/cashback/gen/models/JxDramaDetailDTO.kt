/*
 * One episode of a drama, with its video url and lock flag.
 */
package com.miroto.newapi.cashback.gen.models

data class JxDramaDetailDTO(
    val Id: Long,
    val DramaId: Long,
    val EpisodeNo: Int,
    val VideoUrl: String?,
    val IsLocked: Boolean
)
