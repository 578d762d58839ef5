/*
 * Declares one method, clear(), for implementers to provide.
 */
package shoppingcart.presenter

interface Clearable {
    fun clear()
}
