package su.priritia.flowcontrol3

import android.os.Bundle

import su.priritia.flowcontrol3.base.IStateNavigator
import su.priritia.flowcontrol3.base.Queue
import su.priritia.flowcontrol3.base.SwitchStateCommand

/**
 * Fragment which can work with fragments navigator.
 * Every fragment which can make forward/back/replace/etc. operations must implement this.
 */
interface FlowFragment<E> {

    /**
     * Receives the navigator that switch operations go through; null is accepted, so
     * implementations must cope with having no navigator.
     */
    fun setFragmentsNavigator(fragmentsNavigator: IStateNavigator<E, Bundle>?)

    /**
     * Sets queue with switch state commands
     * @param switchStateCommandsQueue - queue with switch states command
     */
    fun setFragmentsSwitchCommandsFromQueue(switchStateCommandsQueue: Queue<SwitchStateCommand<E, Bundle>>)
}
