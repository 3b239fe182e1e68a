/*
 * Keeps a back stack of states with their params and shows only the top state's fragment in one
 * container. Switch commands go into a FIFO queue, and handleCommands drains it in order through
 * handleSwitchStateCommand, which dispatches to forward, replace, root, backTo or back. Every
 * operation changes the stack first, then ends in forward or removeCurrentFragment. forward calls
 * showCurrentState, which builds the fragment for the top entry, replaces the container's content
 * and reports the new state to the listener. Because the queue may be shared, commands added
 * elsewhere are picked up on the next drain.
 */
package su.priritia.flowcontrol3.base

import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import su.priritia.flowcontrol3.FlowFragment
import su.priritia.flowcontrol3.support.FlowFragmentType

import java.util.Stack

/**
 * Fragments navigator: keeps the states stack and shows the fragment of the current state
 * in one container, replacing whatever the container holds.
 * Only the current fragment exists; going back creates the previous state's fragment again
 * with the params it was opened with.
 * Transactions use commitAllowingStateLoss, so commands may be handled from LiveData observers
 * and after onSaveInstanceState; they run on the next main loop pass, while the states stack
 * and currentState change at once.
 * @param <E> - fragment keys
 * @param <P> - params; a Bundle is set as the fragment's arguments, other params are not passed to fragments
 * @param fragmentManager - manager that owns the container
 * @param containerId - id of the fragments container view
 * @param stateFactory - creates the fragment for a state
 * @param onStateChangeListener - receives the new current state after every switch (null when the stack gets empty)
 * @param commandsQueue - queue of switch state commands; may be shared with the code that fills it
 */
class StateNavigator<E, P> @JvmOverloads constructor(
        private val fragmentManager: FragmentManager,
        @IdRes private val containerId: Int,
        private val stateFactory: StateFactory<E, out Fragment>,
        var onStateChangeListener: OnStateChangeListener<E>? = null,
        private val commandsQueue: Queue<SwitchStateCommand<E, P>> = Queue()
) : IStateNavigator<E, P>, StateSwitchHandler<E, P> {

    /**
     * State with the params its fragment was created with
     */
    private class StateEntry<E, P>(val state: E, val params: P?)

    /**
     * The top is the current state; entries below keep their state and params so going back can
     * build their fragments again.
     */
    private val statesStack = Stack<StateEntry<E, P>>()

    /**
     * Fragment added to the container by this navigator
     */
    private var currentFragment: Fragment? = null

    /**
     * Null on an empty stack, which happens before the first forward and after back pops the last
     * state.
     */
    override val currentState: E?
        get() = if (statesStack.isEmpty()) null else statesStack.peek().state

    /**
     * The entry just below the top, e.g. with stack [A, B, C] it is B; null when fewer than two
     * states are held.
     */
    override val previousState: E?
        get() = if (statesStack.size < 2) null else statesStack[statesStack.size - 2].state

    /**
     * Returns a new stack of the states only, bottom first, so callers can inspect it without
     * touching the entries or their params.
     */
    override fun copyStatesStack(): Stack<E> = Stack<E>().apply { statesStack.forEach { add(it.state) } }

    override fun hasCommandsInQueue(): Boolean = !commandsQueue.isEmpty()

    override val nextCommand: SwitchStateCommand<E, P>?
        get() = commandsQueue.peek()

    /**
     * LinkedList.remove throws NoSuchElementException on an empty queue;
     * handleNextSwitchStateCommand checks hasCommandsInQueue first.
     */
    override fun removeNextSwitchCommand(): SwitchStateCommand<E, P> = commandsQueue.remove()

    override fun addSwitchStateCommand(operation: SwitchStateOperation, state: E?, params: P?) {
        addSwitchStateCommand(SwitchStateCommand(operation, state, params))
    }

    override fun addSwitchStateCommand(command: SwitchStateCommand<E, P>) {
        // Only queues the command; nothing changes until handleCommands or
        // handleNextSwitchStateCommand runs.
        commandsQueue.add(command)
    }

    /**
     * Commands other than BACK without a target state are dropped
     */
    override fun handleSwitchStateCommand(command: SwitchStateCommand<E, P>) {
        val state = command.state
        val params = command.params
        // BACK ignores the state and passes the params on, so a BACK can carry new params for the
        // state it returns to.
        when (command.switchStateOperation) {
            SwitchStateOperation.BACK -> back(params)
            SwitchStateOperation.BACK_TO -> state?.let { backTo(it, params) }
            SwitchStateOperation.REPLACE -> state?.let { replace(it, params) }
            SwitchStateOperation.FORWARD -> state?.let { forward(it, params) }
            SwitchStateOperation.ROOT -> state?.let { root(it, params) }
        }
    }

    override fun handleNextSwitchStateCommand() {
        if (hasCommandsInQueue()) {
            handleSwitchStateCommand(removeNextSwitchCommand())
        }
    }

    override fun handleCommands() {
        // Loops until the queue is empty, so commands added while handling, e.g. by the state
        // listener, are handled in the same call.
        while (hasCommandsInQueue()) {
            handleNextSwitchStateCommand()
        }
    }

    /**
     * Puts the state on top of the stack
     */
    override fun forward(fragmentState: E, params: P?) {
        // Pushed before showing, because showCurrentState reads the top entry.
        statesStack.push(StateEntry(fragmentState, params))
        showCurrentState()
    }

    /**
     * Replaces the top state; on an empty stack works as forward
     */
    override fun replace(fragmentState: E, params: P?) {
        if (!statesStack.isEmpty()) {
            // e.g. stack [A, B] with replace(C) becomes [A, C]; B's fragment is not removed on its
            // own, because the container replace drops it.
            statesStack.pop()
        }
        forward(fragmentState, params)
    }

    /**
     * Clears the stack and makes the state its only one
     */
    override fun root(fragmentState: E, params: P?) {
        statesStack.clear()
        forward(fragmentState, params)
    }

    /**
     * Pops the states above the topmost entry of fragmentState.
     * Not null params replace the ones the state was opened with, and its fragment is created again;
     * if the state is not in the stack, it becomes the root.
     */
    override fun backTo(fragmentState: E, params: P?) {
        // Searches from the top, so with [A, B, A, C] backTo(A) keeps [A, B, A].
        val index = statesStack.indexOfLast { it.state == fragmentState }
        if (index < 0) {
            root(fragmentState, params)
            return
        }
        // Already on top with no new params: the fragment is not recreated and the listener is not
        // called.
        if (index == statesStack.size - 1 && params == null) {
            return
        }
        // e.g. with index 1 in a stack of four, this pops two entries and leaves the target on
        // top.
        while (statesStack.size > index + 1) {
            statesStack.pop()
        }
        // The target is popped and pushed again, with the new params if given or else its old
        // ones.
        reopenTopState(params)
    }

    /**
     * Pops the top state and shows the previous one; not null params replace the ones it was opened with.
     * Popping the last state removes its fragment and reports null as the new state.
     */
    override fun back(params: P?) {
        if (statesStack.isEmpty()) {
            return
        }
        statesStack.pop()
        // Nothing is left to show, so the container is emptied.
        if (statesStack.isEmpty()) {
            removeCurrentFragment()
            onStateChangeListener?.stateChanged(null)
            return
        }
        reopenTopState(params)
    }

    private fun reopenTopState(params: P?) {
        // Popped and pushed again through forward so showCurrentState makes a fresh fragment and
        // notifies the listener; e.g. [A, B] after back(null) shows A again with A's own params.
        val top = statesStack.pop()
        forward(top.state, params ?: top.params)
    }

    /**
     * Creates the fragment of the top state, puts it into the container and notifies the listener
     */
    @Suppress("UNCHECKED_CAST")
    private fun showCurrentState() {
        // Only forward calls this, right after a push, so the stack is not empty and peek does not
        // throw.
        val entry = statesStack.peek()
        val fragment: Fragment = stateFactory.newInstance(entry.state)
        val params = entry.params
        if (params is Bundle) {
            fragment.arguments = params
        }
        (fragment as? FlowFragment<E>)?.setFragmentsNavigator(this as IStateNavigator<E, Bundle>)
        // On a destroyed manager only the transaction is skipped; currentFragment and the listener
        // are still updated.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment, getTag(entry.state))
                    .commitAllowingStateLoss()
        }
        // Kept so removeCurrentFragment can find this fragment even before the pending transaction
        // has added it to the container.
        currentFragment = fragment
        onStateChangeListener?.stateChanged(entry.state)
    }

    private fun removeCurrentFragment() {
        // Falls back to whatever the container holds, e.g. a fragment restored by the
        // FragmentManager after recreation, which this navigator never created.
        val fragment = currentFragment ?: fragmentManager.findFragmentById(containerId)
        currentFragment = null
        if (fragment != null && !fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * e.g. an enum state that neither implements FlowFragmentType nor overrides toString is tagged
     * with its constant name.
     */
    private fun getTag(state: E): String = (state as? FlowFragmentType)?.tag ?: state.toString()
}
