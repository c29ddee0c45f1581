/*
 * Child of FavoriteListComponent, which is handed to the base constructor; it gives no model
 * contract and returns null from getContract.
 */
package favorite;

import app.base.ViewProvider;

public class FavoritePresenter extends ViewProvider<FavoriteListComponent, FavoriteContract.FavoriteModel> {

    public FavoritePresenter(FavoriteListComponent parent) {
        super(parent);
    }

    @Override
    public FavoriteContract.FavoriteModel getContract() {
        return null;
    }
}
