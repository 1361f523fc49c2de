package com.jsj.library.ext

import java.lang.reflect.ParameterizedType

/** The class of the view model that a screen names as the first type argument of its base class. */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(screen: Any): Class<VM> {
    var type = screen.javaClass.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    return type.actualTypeArguments[0] as Class<VM>
}
