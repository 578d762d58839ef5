/*
 * Declares a single shared object that has no members or state.
 */
package app.util

object SharedInstance
