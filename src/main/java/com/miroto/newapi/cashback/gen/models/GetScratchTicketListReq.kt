/*
 * Holds page size and page number, with PageSize first in constructor order.
 */
package com.miroto.newapi.cashback.gen.models

data class GetScratchTicketListReq(val PageSize: Int, val PageNum: Int)
