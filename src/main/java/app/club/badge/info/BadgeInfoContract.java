/*
 * Declares the badge info screen's roles: a view action that takes a badge id, a callback that
 * receives the loaded BadgeInfoAppDto, and a model that fetches one by id.
 */
package app.club.badge.info;

import com.xx.common.entity.BadgeInfoAppDto;

import app.net.callback.SimpleCallback;

/**
 * 会社信息Contract
 */
public interface BadgeInfoContract {

    interface ClubInfoView {

        void onClubLoaded(int id);
    }

    interface BadgeInfoCallback {
        void onBadgeLoaded(BadgeInfoAppDto infoDto);
    }

    interface BadgeInfoModel {
        void fetchBadge(int badgeId, SimpleCallback<BadgeInfoAppDto> callback);
    }

}
