/*
 * Marker type joining the list-row, title and id contracts into one.
 */
package su.priritia.rosakhutor2.model.settings

import su.priritia.rosakhutor2.model.IId
import su.priritia.rosakhutor2.model.ITitle
import su.priritia.rosakhutor2.model.ListItem

interface FollowItem : ListItem, ITitle, IId
