package app.flight.ui

import com.miroto.flygo.db.entity.TranslateFavoriteEntity

/**
 * Action that passes [entity] to [onSelect].
 *
 * Used by [FavoriteListItems] for each rendered favorite.
 *
 * @param onSelect external selection callback.
 * @param entity   favorite this item represents.
 */
internal class ItemSelectAction(
    private val onSelect: (TranslateFavoriteEntity) -> Unit,
    private val entity: TranslateFavoriteEntity,
) : () -> Unit {
    /**
     * Takes no arguments and always passes the entity fixed at construction, so the tap handler
     * needs nothing from the caller.
     */
    override fun invoke() {
        onSelect(entity)
    }
}
