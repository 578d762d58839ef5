/*
 * Contract returning four arrays of attribute ids: text, link, title and hint.
 */
package app.lokalise

interface AttrIds{
    fun getTextAttrs(): IntArray
    fun getLinkAttrs(): IntArray
    fun getTitleAttrs(): IntArray
    fun getHintAttrs(): IntArray
}
