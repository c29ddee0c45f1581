package app.callback2;

import com.xx.common.entity.SearchInfoDto;

/**
 * Told which search history entry was tapped: its key text (search it) or the rest of its row.
 */
public interface SearchCallback {
    void onSearchLoaded(int searchPosition, SearchInfoDto searchInfo);

    void onSearchMore(int searchPosition, SearchInfoDto searchInfo);
}
