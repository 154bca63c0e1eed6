/*
 * Immutable value holding a FAQType plus integer page number and page size.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FAQType

data class GetFeedbackListReq(val FeedbackType: FAQType, val PageNum: Int, val PageSize: Int)
