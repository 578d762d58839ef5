package prilerio

import java.io.EOFException

import okio.Buffer
import okio.Sink
import okio.Timeout

/**
 * Discards every byte written to it: write skips the bytes from the source, flush and close do
 * nothing, and no timeout applies.
 */
internal class BlackholeSink : Sink {
  @Throws(EOFException::class)
  override fun write(source: Buffer, byteCount: Long) {
    source.skip(byteCount)
  }

  override fun flush() {
  }

  override fun timeout(): Timeout = Timeout.NONE

  override fun close() {
  }
}
