/*
 * Contract for binding a possibly missing previous or next item onto a target.
 */
package su.priritia.rosakhutor2.uibehaviors.webcams

interface PreviousAndNextBehavior<T, V> {
    fun setNext(item: T?, setTo: V?)
    fun setPrevious(item: T?, setTo: V?)
}
