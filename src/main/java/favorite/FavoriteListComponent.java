/*
 * Pairs FavoriteListActivity with a FavoritePresenter model that is created with this component as
 * its parent; it offers no contract and returns null.
 */
package favorite;

import app.base.BasePresenter;

import com.xx.module.user_center.favorite.FavoriteListActivity;

public class FavoriteListComponent extends BasePresenter<FavoriteListActivity, FavoritePresenter, FavoriteContract.FavoriteDeps> {

    @Override
    public FavoritePresenter createModel() {
        return new FavoritePresenter(this);
    }

    @Override
    public FavoriteContract.FavoriteDeps getContract() {
        return null;
    }
}
