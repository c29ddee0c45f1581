/*
 * Empty marker contracts for the tab host; they define no methods.
 */
package app.restaurant.tabs;

public interface RestaurantTabsContract {
    interface TabsCallbacks {
    }

    interface TabsActions {
    }

    interface TabsModelContract {
    }
}
