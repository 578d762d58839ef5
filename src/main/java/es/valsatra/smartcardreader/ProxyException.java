/*
 * Checked exception that carries only a message string.
 */
package es.valsatra.smartcardreader;

public class ProxyException extends Exception {
    public ProxyException(String msg) {
        super(msg);
    }
}
