/*
 * Callbacks that report an update's outcome, and an image upload's outcome along with its returned
 * list of strings.
 */
package com.xx.thy.module.mine.presenter.view;

import com.lc.lib.presenter.view.BaseView;

import java.util.List;

public interface UpdateMineView extends BaseView {
    void updateResult(boolean success, String info);

    void uploadImageResult(boolean success, String info, List<String> bean);

}
