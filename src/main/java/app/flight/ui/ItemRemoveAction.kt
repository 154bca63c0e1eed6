package app.flight.ui

import com.miroto.flygo.db.entity.TranslateFavoriteEntity

/**
 * Action that passes [entity] to [onRemove].
 *
 * Used by [FavoriteListItems] for each rendered favorite.
 *
 * @param onRemove external removal callback.
 * @param entity   favorite this item represents.
 */
internal class ItemRemoveAction(
    private val onRemove: (TranslateFavoriteEntity) -> Unit,
    private val entity: TranslateFavoriteEntity,
) : () -> Unit {
    /**
     * Takes no arguments and always passes the entity fixed at construction, so the remove handler
     * needs nothing from the caller.
     */
    override fun invoke() {
        onRemove(entity)
    }
}
