/*
 * A summary of one drama, with nullable text and an episode total.
 */
package com.miroto.newapi.cashback.gen.models

data class JxDramaDTO(
    val Id: Long,
    val Title: String?,
    val CoverImg: String?,
    val Intro: String?,
    val TotalEpisodes: Int
)
