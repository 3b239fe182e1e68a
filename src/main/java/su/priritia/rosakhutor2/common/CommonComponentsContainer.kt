/*
 * Holds shared components (a repositories store, a background location command and a preferences
 * helper) as lateinit fields that must be assigned before first read, or the read throws
 * UninitializedPropertyAccessException.
 */
package su.priritia.rosakhutor2.common

import su.priritia.rosakhutor2.command.location.FindMyLocationInBackgroundCommand
import su.priritia.rosakhutor2.repository.RepositoriesStore
import su.priritia.rosakhutor2.util.DataContainer

class CommonComponentsContainer {

    lateinit var repositoriesStore: RepositoriesStore
    lateinit var findMyLocationInBackgroundCommand: FindMyLocationInBackgroundCommand
    lateinit var preferencesHelper: DataContainer
}
