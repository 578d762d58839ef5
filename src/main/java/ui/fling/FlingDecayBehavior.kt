package ui.fling

internal object FlingDecayBehavior : x.v_2 {
   override fun a(
      density: k2.d_2,
      pointerEvent: l1.p_2,
      velocity: Long
   ): Long {
      val changes = pointerEvent.c()
      // If the event has no changes, this starting value is scaled and returned unchanged.
      var totalDelta = a1.f_2.b.c()

      // Sum the scroll deltas of all changes.
      for (i in 0 until changes.size) {
         totalDelta = a1.f_2.t(totalDelta, changes[i].n())
      }

      // Scale the summed delta by -64dp in pixels.
      return a1.f_2.u(totalDelta, -density.C0(k2.h_2.l(64f)))
   }
}
