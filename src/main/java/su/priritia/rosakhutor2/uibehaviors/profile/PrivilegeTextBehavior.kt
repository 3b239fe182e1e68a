/*
 * Contract for rendering one Privilege's availability or status into a view.
 */
package su.priritia.rosakhutor2.uibehaviors.profile

import su.priritia.rosakhutor2.network.model.Privilege

interface PrivilegeTextBehavior {
    fun setPrivilegeText(privilege: Privilege)
}
