/*
 * Declares a contract for objects that expose a readable and writable checked flag.
 */
package su.priritia.rosakhutor2.util

interface Checkable {
    var isChecked: Boolean
}
