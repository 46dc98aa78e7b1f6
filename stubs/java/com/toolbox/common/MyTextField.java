/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): a text field that paints a
 * tip while it is empty (the tip is never its text), on the background of the panel it stands on.
 */
package com.toolbox.common;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JTextField;

public class MyTextField extends JTextField {

    private final String emptyTip;

    public MyTextField(String emptyTip) {
        this.emptyTip = emptyTip;
        setOpaque(false);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (getText().isEmpty()) {
            g.setColor(Color.GRAY);
            int y = (getHeight() + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2;
            g.drawString(emptyTip, getInsets().left + 2, y);
        }
    }
}
