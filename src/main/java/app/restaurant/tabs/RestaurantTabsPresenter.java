/*
 * Presenter for the tab host that only creates its model; it exposes no actions, so getContract
 * returns null.
 */
package app.restaurant.tabs;

import app.base.BasePresenter;

public class RestaurantTabsPresenter extends BasePresenter<RestaurantTabsFragment, RestaurantTabsModel, RestaurantTabsContract.TabsActions> {
    @Override
    public RestaurantTabsModel createModel() {
        return new RestaurantTabsModel(this);
    }

    @Override
    public RestaurantTabsContract.TabsActions getContract() {
        return null;
    }
}
