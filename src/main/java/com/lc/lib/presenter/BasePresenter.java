package com.lc.lib.presenter;

import com.lc.lib.presenter.view.BaseView;

/**
 * Holds the view that a presenter reports to. The screen sets mView right after injection.
 */
public class BasePresenter<T extends BaseView> {

    public T mView;
}
