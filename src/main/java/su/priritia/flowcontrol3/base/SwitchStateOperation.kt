package su.priritia.flowcontrol3.base

/**
 * Fragment state operations switching operations
 */
enum class SwitchStateOperation {
    /**
     * BACK carries no target state; the other operations name the state they switch to.
     */
    BACK, BACK_TO, REPLACE, FORWARD, ROOT
}
