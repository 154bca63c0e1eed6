/*
 * Holds page number, page size and a FlowShowType value, in that order.
 */
package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.FlowShowType

data class GetUserAccountFlowReq(val PageNum: Int, val PageSize: Int, val ShowType: FlowShowType)
