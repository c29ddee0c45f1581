/*
 * Keeps the binding from createBinding in the binding field by replacing BaseFragment's
 * onCreateView, which would only take its root view. The field is set before onViewCreated runs,
 * so initData and initView can use it.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A BaseFragment that keeps the binding it creates in the field binding.
 */
public abstract class BindingFragment<B extends ViewBinding, P extends BasePresenter, C> extends BaseFragment<P, C> {

    protected B binding;

    @Override
    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
            android.os.Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }
}
