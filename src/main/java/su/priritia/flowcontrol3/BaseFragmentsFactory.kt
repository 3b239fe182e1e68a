package su.priritia.flowcontrol3

import android.os.Bundle

import su.priritia.flowcontrol3.base.IStateNavigator
import su.priritia.flowcontrol3.base.StateFactory

/**
 * Must be subclassed
 * Creates new instance of fragment for given fragment key
 */
abstract class BaseFragmentsFactory<E, F : FlowFragment<E>> : StateFactory<E, F> {

    /**
     * Reference to fragments navigator
     */
    var fragmentsNavigator: IStateNavigator<E, Bundle>? = null

    /**
     * Creates new instance of fragment for given type value and attaches the fragments navigator to it
     * @param type - keys
     * @return created fragment
     */
    override fun newInstance(type: E): F {
        // Subclasses only build the bare fragment; the navigator is attached here so every
        // fragment from this factory gets it without each subclass repeating the step.
        val newFragment = getNewBaseFragment(type)
        // The navigator may still be null if it was not assigned before this call, and the
        // fragment then receives null.
        newFragment.setFragmentsNavigator(fragmentsNavigator)
        return newFragment
    }

    /**
     * Creates new instance of fragment for given fragmentKey
     * @param type - keys value
     * @return created fragment
     */
    abstract fun getNewBaseFragment(type: E): F
}
