/*
 * Callback types for the activity list: loading by integer type, receiving the loaded home data,
 * and a click carrying that type.
 */
package g.x.e.c.f.a.activelist;

import com.xx.common.entity.ClubActivityHomeAppDto;

import app.net.callback.SimpleCallback;

public interface ActiveListContract {
    interface ActiveListRequest {
        void load(int type, SimpleCallback<ClubActivityHomeAppDto> callback);
    }

    interface OnListLoadListener {
        void onListLoaded(ClubActivityHomeAppDto list);
    }

    interface OnItemClickListener {
        void onItemClick(int type);
    }
}
