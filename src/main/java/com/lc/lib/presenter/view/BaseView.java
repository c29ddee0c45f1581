package com.lc.lib.presenter.view;

/**
 * What every screen of this version offers its presenter: a loading indicator around a request.
 */
public interface BaseView {

    void showLoading(String msg);

    void hideLoading();
}
