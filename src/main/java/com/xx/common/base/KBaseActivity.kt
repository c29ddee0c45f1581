package com.xx.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.util.ActivityStack
import com.xx.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * An activity with a view model VM and a data binding DB, both made from its type arguments;
 * initView sets it up once its content is shown.
 */
abstract class KBaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM
    lateinit var binding: DB

    /** The binding and the view model under the other names the screens use. */
    val mDatabind: DB get() = binding
    val mViewModel: VM get() = viewModel

    abstract fun initView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().push(this)
        binding = BindingReflection.inflate(this, 1, layoutInflater, null)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        viewModel = createViewModel()
        initView(savedInstanceState)
    }

    /** The app's activity stack knows the screen in front (its dialogs and tags are made on it). */
    override fun onResume() {
        super.onResume()
        ActivityStack.getInstance().setCurrentActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().pop(this)
    }

    /** The activity's view model of type VM (the same one on every call). */
    @Suppress("UNCHECKED_CAST")
    fun createViewModel(): VM = ViewModelProvider(this).get(BindingReflection.typeArgument(this, 0) as Class<VM>)
}
