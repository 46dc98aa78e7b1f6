/*
 * Stand-in for the maker's library com.bygf (not to be had): input checks.
 */
package com.bygf.util;

public final class Validate {

    private Validate() {
    }

    /** true exactly where Integer.parseInt succeeds */
    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
