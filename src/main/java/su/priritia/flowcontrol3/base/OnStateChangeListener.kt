package su.priritia.flowcontrol3.base

/**
 * Listener for fragment switching
 */
interface OnStateChangeListener<E> {

    /**
     * Callback for state changing
     * @param state - new fragment state
     */
    fun stateChanged(state: E?)
}
