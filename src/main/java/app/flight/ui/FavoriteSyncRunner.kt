package app.flight.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.miroto.flygo.db.DbProvider
import com.miroto.flygo.db.entity.TranslateFavoriteEntity

/**
 * Suspend toggle + refresh chain for the favorite button.
 *
 * Removes the favorite if it exists, otherwise stores a new one, then
 * reloads the favorite list and the favorite flag.
 *
 * @param context       context used to open the database.
 * @param key           key of the favorite to toggle.
 * @param text          text stored with a new favorite.
 * @param sourceState   source-language state.
 * @param targetState   target-language state.
 * @param inputState    current user input state.
 * @param favoritesState `mutableStateOf`-backed favorite list.
 * @param flagState     `mutableStateOf`-backed favorite flag.
 */
internal class FavoriteSyncRunner(
    private val context: Context,
    private val key: String,
    private val text: String,
    private val sourceState: MutableState<Language>,
    private val targetState: MutableState<Language>,
    private val inputState: MutableState<String>,
    private val favoritesState: MutableState<List<TranslateFavoriteEntity>>,
    private val flagState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val dao = DbProvider.get(context).translateFavoriteDao()
        // A toggle: an existing key is deleted and a missing key is inserted, so two runs with the
        // same key undo each other.
        if (dao.exists(key)) {
            dao.deleteByKey(key)
        } else {
            val entity = TranslateFavoriteEntity(
                favoriteKey = key,
                fromCode = readSourceLanguage(sourceState).name,
                toCode = readTargetLanguage(targetState).name,
                sourceText = readInputText(inputState),
                translatedText = text,
            )
            dao.insert(entity)
        }
        // The list is reloaded from the database after the write rather than edited in memory, so
        // it shows what is stored.
        setFavoriteList(favoritesState, dao.getAll())
        // The flag is queried again rather than inverted, so it matches the table after the write.
        setBooleanFlag(flagState, dao.exists(key))
    }
}
