/*
 * Checked exception that carries only a message, so callers must catch it or declare it.
 */
package es.valsatra.smartcardoperationslibrary;

public final class SmartCardOperationException extends Exception {
    public SmartCardOperationException(String message) {
        super(message);
    }
}
