/*
 * Connects the category fragment to its model: tracking requests are sent and their outcome only
 * logged, and the cart count is fetched and passed to the fragment's callback.
 */
package app.shop.category;

import app.base.BasePresenter;
import app.net.callback.SimpleCallback;
import app.util.LogUtils;

public class CategoryPresenter extends BasePresenter<CategoryFragment, CategoryModel, CategoryContract.ModelActions> {

    @Override
    public CategoryContract.ModelActions getContract() {
        return new CategoryContract.ModelActions() {
            @Override
            public void trackEvent(String eventName, String pageParams) {
                // Both actions do nothing while no model is attached.
                if (model != null) {
                    model.getContract().sendTrackEvent(eventName, pageParams, new SimpleCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debug("埋点成功");
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            LogUtils.debug("埋点失败");
                        }
                    });
                }
            }

            @Override
            public void loadCartCount() {
                if (model != null) {
                    model.getContract().fetchCartCount(new SimpleCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                            // The view is read again when the reply arrives, as the fragment may
                            // be gone; a null count is shown as 0, which hides the badge.
                            CategoryFragment view = getView();
                            if (view != null) {
                                view.createContract().onCartCountChanged(count == null ? 0 : count);
                            }
                        }

                        // A failed count request leaves the badge as it was.
                        @Override
                        public void onError(int code, String errorMsg) {
                        }
                    });
                }
            }
        };
    }

    @Override
    public CategoryModel createModel() {
        return new CategoryModel(this);
    }
}
