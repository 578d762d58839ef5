package prilerio

import java.io.EOFException

import sr.c_2
import sr.w_2
import sr.z_2

internal class BlackholeSink : w_2 {
  @Throws(EOFException::class)
  override fun E(source: c_2, byteCount: Long) {
    // Bytes written here are skipped from the source and discarded.
    source.skip(byteCount)
  }

  override fun flush() {
  }

  override fun f(): z_2 = z_2.e

  override fun close() {
  }
}
