/*
 * Holds the same four attribute groups as DefaultAttrIds, each with android tooltipText added at
 * the end, so tooltip text is matched in every group. Like there, each getter returns one shared
 * array instance.
 */
package app.lokalise

import app.resids.b_2
import rd.p_2

class TooltipAttrIds: AttrIds {
    private val textAttrs = intArrayOf(android.R.attr.text, android.R.attr.hint, android.R.attr.tooltipText)

    private val linkAttrs = intArrayOf(p_2.a, android.R.attr.tooltipText)

    private val titleAttrs = intArrayOf(android.R.attr.title, android.R.attr.subtitle, android.R.attr.tooltipText)

    private val hintAttrs = intArrayOf(android.R.attr.hint, b_2.P, b_2.b0, android.R.attr.tooltipText)

    override fun getTextAttrs() = textAttrs
    override fun getLinkAttrs() = linkAttrs
    override fun getTitleAttrs() = titleAttrs
    override fun getHintAttrs() = hintAttrs
}
