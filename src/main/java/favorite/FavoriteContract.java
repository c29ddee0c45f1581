/*
 * Groups three empty marker interfaces for the favorite screen's view, model and dependency roles.
 */
package favorite;

public interface FavoriteContract {
    interface FavoriteModuleView {

    }

    interface FavoriteModel {

    }

    interface FavoriteDeps {
    }
}
