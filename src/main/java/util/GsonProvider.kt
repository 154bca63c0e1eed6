package util

import com.google.gson.Gson

/** The one Gson the network layer reads and writes the API's bodies with. */
object GsonProvider {
    private val gson: Gson by lazy { Gson() }

    fun gson(): Gson = gson
}
