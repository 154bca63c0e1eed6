/*
 * Maps every index to null, whatever flight sits there; reading list[index] still throws when the
 * index is out of range.
 */
package app.flight.ui

import com.miroto.newapi.cashback.gen.models.FlightInfo

class ItemKeyLookup(
    private val list:List<FlightInfo>
) :(Int) -> Any?{

    override fun invoke(index: Int): Any? {
        list[index]
        // 不区分内容类型
        return null
    }

}
