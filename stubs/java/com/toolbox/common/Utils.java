/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): Utils, with the members
 * the program calls.
 */
package com.toolbox.common;

import java.awt.Color;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.border.Border;

public final class Utils {

    public static final Color panelBackGroundColor = new Color(37, 46, 55);
    public static final Border border = BorderFactory.createLineBorder(new Color(70, 84, 98));
    public static final Color selectedColor = new Color(0, 120, 170);
    public static final Color risingColor = Color.RED;
    public static final Color fallingColor = new Color(0, 153, 0);

    public static final String loginTaoBaoURL = "https://login.taobao.com/member/login.jhtml";
    public static final String ztcURL = loginTaoBaoURL + "?redirectURL=https%3A%2F%2Fnew.subway.simba.taobao.com%2F";
    public static final String businessURL = loginTaoBaoURL + "?redirectURL=https%3A%2F%2Fsycm.taobao.com%2Fportal%2Fhome.htm";

    private Utils() {
    }

    public static void ShowInformation(String message) {
        JOptionPane.showMessageDialog(null, message, "提示", JOptionPane.INFORMATION_MESSAGE);
    }

    public static void ShowWarning(String message) {
        JOptionPane.showMessageDialog(null, message, "警告", JOptionPane.WARNING_MESSAGE);
    }

    public static ImageIcon getImageIcon(String name) {
        return new ImageIcon("image/" + name);
    }

    public static void setFrameIcon(JFrame frame, String name) {
        frame.setIconImage(getImageIcon(name).getImage());
    }

    /** "k1=v1; k2=v2" → {k1=v1, k2=v2} */
    public static Map<String, String> splitCookie(String cookie) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : cookie.split(";")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(pair.substring(0, i).trim(), pair.substring(i + 1).trim());
            }
        }
        return map;
    }
}
