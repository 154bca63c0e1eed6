/*
 * Holds only a page number and a page size, both plain integers.
 */
package com.miroto.newapi.cashback.gen.models

data class GetUserMessagesReq(val PageNum: Int, val PageSize: Int)
