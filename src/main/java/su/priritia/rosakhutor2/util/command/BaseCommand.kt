/*
 * Declares a single action with no arguments and no result, run through execute.
 */
package su.priritia.rosakhutor2.util.command

interface BaseCommand {
    fun execute()
}
