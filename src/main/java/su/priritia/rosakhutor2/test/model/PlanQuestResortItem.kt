/*
 * Declares an empty model class with no fields or behaviour.
 */
package su.priritia.rosakhutor2.test.model

class PlanQuestResortItem
