package collections.persistent

/** Index arithmetic of a trie whose nodes hold 32 children. */
object TrieUtils {
    /** The 5-bit child index that [index] takes at the level shifted by [shift] bits. */
    fun segment(index: Int, shift: Int): Int = (index shr shift) and 0x1f
}
