/*
 * Wraps a single Long id; data-class equality follows that id alone.
 */
package com.miroto.newapi.cashback.gen.models

data class FeedBackDetailReq(
    val Id: Long
)
