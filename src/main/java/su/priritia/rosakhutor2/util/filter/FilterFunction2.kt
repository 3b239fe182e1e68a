package su.priritia.rosakhutor2.util.filter

/**
 * Functional interface to implement filter function for any class.
 * */
interface FilterFunction2<in T, in P> {
    /**
     * Two-argument variant of FilterFunction where the filter criterion is passed per call.
     */
    fun isFiltered(item: T, filterParam: P): Boolean
}
