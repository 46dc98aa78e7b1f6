/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): a radio button of which
 * one in its group list is selected.
 */
package com.toolbox.common;

import java.awt.Color;
import java.util.List;

import javax.swing.JRadioButton;

public class MyRadioButton extends JRadioButton {

    private final List group;

    public MyRadioButton(String text, List group) {
        super(text);
        this.group = group;
        setOpaque(false);
        setForeground(Color.WHITE);
        addActionListener(e -> setSelect(true));
    }

    public void setSelect(boolean select) {
        if (select) {
            for (Object other : group) {
                if (other != this) {
                    ((JRadioButton) other).setSelected(false);
                }
            }
        }
        setSelected(select);
    }
}
