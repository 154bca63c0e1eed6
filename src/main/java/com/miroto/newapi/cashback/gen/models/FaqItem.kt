/*
 * Immutable record of an id, an FAQType and two nullable texts.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FAQType

data class FaqItem(
    val Id: Long,
    val FaqType: FAQType,
    val FaqTitle: String?,
    val FaqContent: String?
)
