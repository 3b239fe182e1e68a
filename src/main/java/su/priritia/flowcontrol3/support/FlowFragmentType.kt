package su.priritia.flowcontrol3.support

/**
 * State (fragment key) which knows its own fragment tag.
 * StateNavigator tags the fragments of such states with this value; other states are tagged with toString().
 */
interface FlowFragmentType {

    /**
     * Tag of the fragment created for this state
     * @return fragment tag
     */
    val tag: String
}
