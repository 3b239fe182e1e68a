package su.priritia.rosakhutor2.util.filter

/** Functional interface to implement filter function for any class. */
interface FilterFunction<in T> {
    /**
     * Returns true when the value passes the filter; the meaning of true is left to callers.
     */
    fun isFiltered(value: T): Boolean
}
