/*
 * Contract for building a ready BaseApi subclass from its class object.
 */
package su.priritia.rosakhutor2.network.api.factory

import su.priritia.rosakhutor2.network.api.BaseApi

interface ApiFactory {
    fun <BA : BaseApi<*>> create(classApi: Class<BA>): BA
}
