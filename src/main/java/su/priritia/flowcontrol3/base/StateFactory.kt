package su.priritia.flowcontrol3.base

/**
 * Interface for factories, which generates instances for concrete fragment
 */
interface StateFactory<E, F> {

    /**
     * Creates new instance of fragment for given key
     * @param state - state for fragment
     * @return instance of created fragment
     */
    fun newInstance(state: E): F
}
