/*
 * Two transmit modes, Hard and Soft, with no behaviour attached here.
 */
package es.valsatra.smartcardreader;

public enum TransmitMode {
    Hard,
    Soft,
}
