// Stand-in for the chat SDK's channel paginator (Stream Chat Android UI components 5.x, not served),
// under the name the app's dispatcher uses: adds each loaded page to the items loaded before it.
package paging

class ChannelPaginator<T> {
    private val items = mutableListOf<T>()

    /** The items loaded so far with the page appended; a page at offset 0 starts again. */
    fun add(offset: Int, page: List<T>): List<T> {
        if (offset == 0) items.clear()
        items.addAll(page)
        return items.toList()
    }
}
