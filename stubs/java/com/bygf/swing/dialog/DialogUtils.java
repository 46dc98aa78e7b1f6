/*
 * Stand-in for the maker's library com.bygf (not to be had): dialog helpers.
 */
package com.bygf.swing.dialog;

import java.awt.Window;

import javax.swing.JOptionPane;

public final class DialogUtils {

    private DialogUtils() {
    }

    /** centres the window on the screen and shows it (a modal dialog: until it is hidden) */
    public static void CenterDialog(Window window) {
        window.setLocationRelativeTo(null);
        window.setVisible(true);
    }

    public static void ShowInformation(String message) {
        JOptionPane.showMessageDialog(null, message, "提示", JOptionPane.INFORMATION_MESSAGE);
    }
}
