package com.miroto.newapi.cashback.gen.models

/**
 * Id is non-null; Gson writes it under the key "Id".
 */
data class ForeknowScratchTicketResultReq (
    val Id: Int
)
