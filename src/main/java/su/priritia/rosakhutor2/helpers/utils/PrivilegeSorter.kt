/*
 * Groups a privilege list into silver, gold and platinum buckets by each item's statusAsType, then
 * selects the ones relevant to a participant status. take builds a fresh SortedPrivileges from
 * privilegesList on every call, joins the buckets from the participant's tier upward, and keeps
 * the first count items. SortedPrivileges also offers views that are cumulative downward or
 * limited to one tier, each narrowed by optional enabled and used flags.
 */
package su.priritia.rosakhutor2.helpers.utils

import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus.GOLD
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus.PLATINUM
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus.SILVER
import su.priritia.rosakhutor2.model.loyalty.ParticipantStatus.WELCOME
import su.priritia.rosakhutor2.network.model.Privilege

class PrivilegeSorter(val status: ParticipantStatus, var privilegesList: List<Privilege>) {

	@JvmOverloads
	fun take(count: Int = 5): List<Privilege> = sortByPrivilege().toListFromStatus(status).take(count)

	/**
	 * Reads privilegesList at call time, so reassigning the list affects the next take.
	 */
	fun sortByPrivilege() = SortedPrivileges(privilegesList)


	class SortedPrivileges(privilegesList: List<Privilege>) {

		// Items whose status is WELCOME fall into no bucket and are never returned by any method
		// here.
		var silver = privilegesList.filter { it.statusAsType == ParticipantStatus.SILVER }
		var gold = privilegesList.filter { it.statusAsType == ParticipantStatus.GOLD }
		var platinum = privilegesList.filter { it.statusAsType == ParticipantStatus.PLATINUM }

		fun toListFromStatus(status: ParticipantStatus): List<Privilege> {
			return when (status) {
				WELCOME -> emptyList()
				SILVER -> {
					silver + gold + platinum
				}
				GOLD -> {
					gold + platinum
				}
				PLATINUM -> {
					platinum
				}
			}
		}

		// Privileges of the given status and all lower ones
		fun usedPrivileges(status: ParticipantStatus, enabled: Boolean? = null, used: Boolean? = null): List<Privilege> {
			val privileges = when (status) {
				SILVER -> silver
				GOLD -> silver + gold
				PLATINUM -> silver + gold + platinum
				else -> listOf<Privilege>()
			}
			// A null flag skips that check, so enabled = true with used = null keeps every enabled
			// item whether used or not.
			return privileges
					.filter { enabled == null || it.isEnabled == enabled }
					.filter { used == null || it.isUsed == used }
		}


		// Only privileges of exactly the given status
		@JvmOverloads
		fun usedPrivilegesEqualStatus(status: ParticipantStatus, enabled: Boolean? = null, used: Boolean? = null): List<Privilege> {
			// WELCOME gives an empty list before any filtering.
			val privileges = when (status) {
				SILVER -> silver
				GOLD -> gold
				PLATINUM -> platinum
				else -> listOf<Privilege>()
			}
			return privileges
					.filter { enabled == null || it.isEnabled == enabled }
					.filter { used == null || it.isUsed == used }
		}

	}
}
