/*
 * Declares one method per switch operation; only back takes no target state, while the others each
 * name one.
 */
package su.priritia.flowcontrol3.base

/**
 * Defines state switch operations
 */
interface StateSwitchHandler<E, P> {

    fun forward(fragmentState:E, params: P?)

    fun replace(fragmentState:E, params: P?)

    fun root(fragmentState:E, params: P?)

    fun backTo(fragmentState: E, params: P?)

    fun back(params: P?)
}
