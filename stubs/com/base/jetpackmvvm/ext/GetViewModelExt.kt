// Stand-in for the private base library com.base.jetpackmvvm (no registry serves it): only the members the app calls or overrides.
package com.base.jetpackmvvm.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The first type argument, up the class's generic superclasses, that is a subclass of [bound]:
 * for MainActivity : BaseActivity<HomeViewModel, ActivityMainBinding> and bound BaseViewModel it
 * is HomeViewModel.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(bound: Class<*>): Class<T> {
    var type: Type? = javaClass.genericSuperclass
    while (type != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }
                ?.let { return it as Class<T> }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as? Class<*>)?.genericSuperclass
        }
    }
    throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
}
