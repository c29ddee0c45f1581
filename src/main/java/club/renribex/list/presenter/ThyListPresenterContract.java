/*
 * Declares the three roles in the key/value list flow: the presenter's load action, the view
 * callback that receives the loaded items, and the data source that fetches them asynchronously.
 */
package club.renribex.list.presenter;

import app.net.callback.SimpleCallback;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public interface ThyListPresenterContract {
    interface LoadAction {
        void load();
    }
    interface ListLoadedCallback {
        void onLoaded(List<KeyValueAppDto<Integer, String>> items);
    }
    interface ThyListSource {
        void fetchNotes(SimpleCallback<List<KeyValueAppDto<Integer, String>>> callback);
    }
}
