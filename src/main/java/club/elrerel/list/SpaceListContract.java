/*
 * Connects the space list screen, its presenter and its model: the view reports a selected id, the
 * model loads the fields for that id, and the view gets the list back, or null on error.
 */
package club.elrerel.list;

import app.net.callback.SimpleCallback;

import com.xx.common.entity.ClubFieldListAppDto;

import java.util.List;

public interface SpaceListContract {
    interface ItemClickListener {
        void onSelect(int id);
    }

    interface ChildListLoader {
        void loadChildList(int id, SimpleCallback<List<ClubFieldListAppDto>> callback);
    }

    interface ChildListCallback {
        void onResult(List<ClubFieldListAppDto> data);
    }
}
