/*
 * The lock flag for one episode number.
 */
package com.miroto.newapi.cashback.gen.models

data class JxDramaLockStatus(
    val EpisodeNo: Int,
    val IsLocked: Boolean
)
