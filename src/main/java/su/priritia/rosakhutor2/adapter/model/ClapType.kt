/*
 * Kinds of clap for an empty list; EmptyListClapItem starts with DEFAULT.
 */
package su.priritia.rosakhutor2.adapter.model

enum class ClapType {
    DEFAULT,
    MAP_SEARCH_NOTHING_FOUND
}
