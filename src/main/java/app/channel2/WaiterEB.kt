/*
 * Holds a single waiter and prints itself as that waiter wrapped in its class name.
 */
package app.channel2

internal class WaiterEB(
  public val waiter: fl.v2_2,
) {
  public override fun toString(): String = "WaiterEB($waiter)"
}
