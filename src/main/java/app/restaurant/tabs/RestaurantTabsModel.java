/*
 * Model for the tab host; it passes the presenter to ViewProvider and offers no API contract,
 * returning null from getContract.
 */
package app.restaurant.tabs;

import app.base.ViewProvider;

public class RestaurantTabsModel extends ViewProvider<RestaurantTabsPresenter, RestaurantTabsContract.TabsModelContract> {
    public RestaurantTabsModel(RestaurantTabsPresenter presenter) {
        super(presenter);
    }

    @Override
    public RestaurantTabsContract.TabsModelContract getContract() {
        return null;
    }
}
