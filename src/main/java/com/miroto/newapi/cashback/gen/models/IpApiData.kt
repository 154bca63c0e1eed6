/*
 * Holds six String fields, every one nullable, from status through query.
 */
package com.miroto.newapi.cashback.gen.models

data class IpApiData(val status: String?, val country: String?, val regionName: String?, val city: String?, val isp: String?, val query: String?)
