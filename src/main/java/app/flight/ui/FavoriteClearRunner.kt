package app.flight.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.miroto.flygo.db.DbProvider
import com.miroto.flygo.db.entity.TranslateFavoriteEntity

/**
 * Suspend deletion chain for the favorite remove icon.
 *
 * @param context      context used to open the database.
 * @param entity       favorite to remove.
 * @param state        favorite-list backing state.
 */
internal class FavoriteClearRunner(
    private val context: Context,
    private val entity: TranslateFavoriteEntity,
    private val state: MutableState<List<TranslateFavoriteEntity>>,
) {
    suspend operator fun invoke() {
        val dao = DbProvider.get(context).translateFavoriteDao()
        // Deletes by key, so every stored row with this favoriteKey goes, not just this instance.
        dao.deleteByKey(entity.favoriteKey)
        // The list is reloaded after the delete so the removed row leaves the UI.
        setFavoriteList(state, dao.getAll())
    }
}
