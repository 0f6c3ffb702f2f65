/*
 * A static helper that cannot be instantiated and turns bytes into hex text of exactly twice their
 * length; an empty array gives an empty string.
 */
package com.calnelor.receipt.manager.util;

public class BaseHexUtils {

    private static final char[] LOWER = "0123456789abcdef".toCharArray();

    private static final char[] UPPER = "0123456789ABCDEF".toCharArray();

    private BaseHexUtils() {
    }

    /**
     * Two hex digits per byte, upper or lower case.
     */
    public static String byteArrayToHex(byte[] bytes, boolean upperCase) {
        char[] digits = upperCase ? UPPER : LOWER;
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift undoes sign extension: byte -1 shifted right by four stays
            // -1, and & 0xF turns it into 15, so the byte prints as "ff".
            hex.append(digits[(b >> 4) & 0xF]).append(digits[b & 0xF]);
        }
        return hex.toString();
    }
}
