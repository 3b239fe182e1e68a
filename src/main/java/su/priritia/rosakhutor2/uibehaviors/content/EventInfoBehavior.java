/*
 * Combines content item info filling with tag name display in one interface.
 */
package su.priritia.rosakhutor2.uibehaviors.content;

public interface EventInfoBehavior extends ContentItemInfoBehavior, ShowTagNameBehavior {
}
