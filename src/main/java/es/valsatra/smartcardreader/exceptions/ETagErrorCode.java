package es.valsatra.smartcardreader.exceptions;

/**
 * Errors a tag session reports to its listeners.
 */
public enum ETagErrorCode {
    /** The tag does not speak ISO-DEP, so no session can talk to it. */
    InvalidCard,
}
