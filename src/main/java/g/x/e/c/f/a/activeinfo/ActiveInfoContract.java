/*
 * Callback types for one activity's detail: loading by integer id, receiving the loaded activity,
 * and a click carrying a position.
 */
package g.x.e.c.f.a.activeinfo;

import com.xx.common.entity.ClubActivityAppDto;

import app.net.callback.SimpleCallback;

public interface ActiveInfoContract {
    interface ActiveInfoRequest {
        void load(int id, SimpleCallback<ClubActivityAppDto> callback);
    }

    interface OnActivityLoadListener {
        void onActivityLoaded(ClubActivityAppDto activity);
    }

    interface OnPositionClickListener {
        void onPositionClick(int position);
    }
}
