package su.priritia.flowcontrol3.base

import java.util.Stack

/**
 * Interface for any fragments navigator, which manages states switching
 * @param <E> - fragment keys
 */
interface IStateNavigator<E, P> {

    /**
     * Current state of navigator
     * @return the fragment state
     */
    val currentState: E?

    /**
     * Previous state of navigator
     * @return the previous fragment state
     */
    val previousState: E?

    /**
     * Full copy of existing states stack
     * @return full cloned stack with states
     */
    fun copyStatesStack(): Stack<E>

    /**
     * Checks that navigator queue has fragment switch commands or not
     * @return could fragment switch commands from queue be handled or not
     */
    fun hasCommandsInQueue(): Boolean

    /**
     * Returns next switch state command
     * @return next switch state command
     */
    val nextCommand: SwitchStateCommand<E, P>?

    /**
     * Returns next switch state command and removes it from queue
     * @return next switch state command
     */
    fun removeNextSwitchCommand():SwitchStateCommand<E, P>

    /**
     * Adds new switch state command
     * @param operation - fragment state switch operation
     * @param state - target fragment keys
     * @param params - parameters to be attached to new fragment
     */
    fun addSwitchStateCommand(operation: SwitchStateOperation, state: E?, params: P?)

    /**
     * Adds new switch state command
     * @param command - next fragment switch command
     */
    fun addSwitchStateCommand(command: SwitchStateCommand<E, P>)

    /**
     * Handles switch state command
     *
     * @param command - next fragment switch command
     */
    fun handleSwitchStateCommand(command: SwitchStateCommand<E, P>)

    /**
     * Handles next switch state command
     */
    fun handleNextSwitchStateCommand()

    /**
     * Handles all next commands from queue
     */
    fun handleCommands()
}
