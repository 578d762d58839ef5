/*
 * Supplies fixed attribute-id arrays for the text, link, title and hint groups. Each getter hands
 * back the same array instance on every call, so a caller that writes into it changes what later
 * callers get.
 */
package app.lokalise

import app.resids.b_2
import rd.p_2

class DefaultAttrIds: AttrIds{
    private val textAttrs = intArrayOf(android.R.attr.text, android.R.attr.hint)

    private val linkAttrs = intArrayOf(p_2.a)

    private val titleAttrs = intArrayOf(android.R.attr.title, android.R.attr.subtitle)

    private val hintAttrs = intArrayOf(android.R.attr.hint, b_2.P, b_2.b0)

    override fun getTextAttrs() = textAttrs
    override fun getLinkAttrs() = linkAttrs
    override fun getTitleAttrs() = titleAttrs
    override fun getHintAttrs() = hintAttrs
}
