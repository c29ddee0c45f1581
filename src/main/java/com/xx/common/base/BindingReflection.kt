package com.xx.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/**
 * The type arguments of a screen's base class: its view model class and its binding, made with the
 * binding class's own inflate.
 */
internal object BindingReflection {

    fun typeArgument(owner: Any, index: Int): Class<*> {
        var type = owner.javaClass.genericSuperclass
        var cls: Class<*>? = owner.javaClass
        while (type !is ParameterizedType) {
            cls = cls!!.superclass
            type = cls.genericSuperclass
        }
        return type.actualTypeArguments[index] as Class<*>
    }

    @Suppress("UNCHECKED_CAST")
    fun <DB> inflate(owner: Any, index: Int, inflater: LayoutInflater, parent: ViewGroup?): DB {
        val bindingClass = typeArgument(owner, index)
        val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        return inflate.invoke(null, inflater, parent, false) as DB
    }
}
