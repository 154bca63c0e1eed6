package app.ad.state

import android.content.Context
import com.miroto.flygo.data.AdShowData

/**
 * Whether a triggered ad is playing (from begin to end), so no other trigger starts one, and the
 * record of the ads shown.
 */
object AdPlayState {
    @Volatile
    private var playing = false

    @Volatile
    var sdkReady = false
        private set

    private var currentTrigger: String? = null
    private val records = mutableListOf<AdShowData>()

    fun onSdkInit(context: Context) {
        sdkReady = true
    }

    fun isPlaying(): Boolean = playing

    fun begin(
        context: Context,
        eventPos: String,
        policyMap: Map<String, Int?>,
        toastMap: Map<String, String>,
        countResolver: () -> Int?,
        desc: String
    ) {
        playing = true
        currentTrigger = "$desc:$eventPos"
    }

    fun end() {
        playing = false
        currentTrigger = null
    }

    fun showRecords(): MutableList<AdShowData> = records
}
