/*
 * Declares the detail screen's roles: the view shows a headline's details and a count, the
 * presenter loads each by id, and the model fetches them through callbacks.
 */
package app.family.info;

import com.xx.common.entity.FamilyHeadlinesInfoAppDto;

import app.net.callback.SimpleCallback;

public interface FamilyInfoContract {

    interface View2 {

        void showInfo(FamilyHeadlinesInfoAppDto info);

        void showCount(int count);
    }

    interface Presenter {

        void loadInfo(int id);

        void loadCount(int id);
    }

    interface Model {

        void fetchInfo(int id, SimpleCallback<FamilyHeadlinesInfoAppDto> callback);

        void fetchCount(int id, SimpleCallback<Integer> callback);
    }

}
