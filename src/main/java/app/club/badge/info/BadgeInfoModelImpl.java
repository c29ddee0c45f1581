/*
 * Supplies the badge info model as an anonymous BadgeInfoModel that enqueues one asynchronous
 * getBadgeInfo request on the shared ApiClient service and adapts the caller's SimpleCallback
 * through ApiCallback. A new instance is built on each getContract call.
 */
package app.club.badge.info;

import com.xx.common.entity.BadgeInfoAppDto;

import app.base.ViewProvider;
import app.net.client.ApiClient;
import app.net.callback.ApiCallback;
import app.net.callback.SimpleCallback;

public class BadgeInfoModelImpl extends ViewProvider<BadgeInfoPresenter,
        BadgeInfoContract.BadgeInfoModel> {
    public BadgeInfoModelImpl(BadgeInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public BadgeInfoContract.BadgeInfoModel getContract() {
        return new BadgeInfoContract.BadgeInfoModel() {
            @Override
            public void fetchBadge(int badgeId, SimpleCallback<BadgeInfoAppDto> callback) {
                ApiClient.getInstance().getService().getBadgeInfo(badgeId).enqueue(new ApiCallback<>(callback));
            }
        };
    }
}
