/*
 * Stand-in for com.chauthai.swipereveallayout.ViewBinderHelper from the swipe-reveal-layout library
 * (the library isn't served here), written from how the app uses it.
 */
package com.chauthai.swipereveallayout

/**
 * Keeps the open or closed state of [SwipeRevealLayout] rows in a recycling list by item id, so a
 * reused row shows the state of the item it is bound to. With [setOpenOnlyOne] set, opening one
 * row closes every other bound row.
 */
class ViewBinderHelper {

    /**
     * States live only in memory. Unlike the library's helper, this one has no saveStates or
     * restoreStates to carry them through a Bundle, and no openLayout, lockSwipe or unlockSwipe.
     */
    private val openIds = HashSet<String>()
    private val layoutsById = HashMap<String, SwipeRevealLayout>()
    private val idsByLayout = HashMap<SwipeRevealLayout, String>()
    private var openOnlyOne = false

    /** When [openOnlyOne] is true, at most one row is open at a time. */
    fun setOpenOnlyOne(openOnlyOne: Boolean) {
        this.openOnlyOne = openOnlyOne
        if (openOnlyOne && openIds.size > 1) {
            val keep = openIds.first()
            openIds.filter { it != keep }.forEach { closeLayout(it) }
        }
    }

    /**
     * Binds [layout] to the item [id]: the layout takes the item's remembered state at once (no
     * animation), and from now on its opening and closing are remembered under [id]. A layout
     * bound before to another id is released from it.
     */
    fun bind(layout: SwipeRevealLayout, id: String) {
        idsByLayout.remove(layout)?.let { oldId -> if (layoutsById[oldId] === layout) layoutsById.remove(oldId) }
        layoutsById.remove(id)?.let { oldLayout -> if (oldLayout !== layout) idsByLayout.remove(oldLayout) }
        layoutsById[id] = layout
        idsByLayout[layout] = id

        // Restore before listening, so restoring is not taken for a user action.
        layout.onStateChangeListener = null
        if (id in openIds) layout.open(false) else layout.close(false)
        layout.onStateChangeListener = { changed, opened -> onLayoutStateChanged(changed, opened) }
    }

    /** Closes the row of [id] (animated if it is on screen) and remembers it as closed. */
    fun closeLayout(id: String) {
        openIds.remove(id)
        layoutsById[id]?.close(true)
    }

    private fun onLayoutStateChanged(layout: SwipeRevealLayout, opened: Boolean) {
        val id = idsByLayout[layout] ?: return
        if (opened) markOpen(id) else openIds.remove(id)
    }

    private fun markOpen(id: String) {
        if (openOnlyOne) {
            openIds.filter { it != id }.forEach { closeLayout(it) }
        }
        openIds.add(id)
    }
}
