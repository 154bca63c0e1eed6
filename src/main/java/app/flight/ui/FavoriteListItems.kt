package app.flight.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.miroto.flygo.db.entity.TranslateFavoriteEntity

/**
 * Per-item renderer for the LazyColumn favorites list.
 *
 * Each invocation renders the favorite at the given index through
 * [FavoriteItem], with select and remove actions bound to it.
 *
 * @param favorites    immutable list of favorites to render.
 * @param onSelect     callback for item-tap selection.
 * @param onRemove     callback for the remove icon.
 */
internal class FavoriteListItems(
    private val favorites: List<TranslateFavoriteEntity>,
    private val onSelect: (TranslateFavoriteEntity) -> Unit,
    private val onRemove: (TranslateFavoriteEntity) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within favorites, otherwise this throws.
        val item = favorites[index]
        // Keyed on callback and item, so the action objects are rebuilt only when either changes
        // and stay the same instances across recompositions.
        FavoriteItem(
            favorite = item,
            onSelect = remember(onSelect, item) { ItemSelectAction(onSelect, item) },
            onRemove = remember(onRemove, item) { ItemRemoveAction(onRemove, item) },
        )
    }
}
