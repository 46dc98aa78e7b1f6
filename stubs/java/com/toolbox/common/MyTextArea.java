/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): a text area that paints a
 * tip while it is empty (the tip is never its text).
 */
package com.toolbox.common;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MyTextArea extends JTextArea {

    private final String emptyTip;

    public MyTextArea(String emptyTip) {
        this(emptyTip, Color.WHITE);
    }

    public MyTextArea(String emptyTip, Color background) {
        this.emptyTip = emptyTip;
        setBackground(background);
        setLineWrap(true);
        // the tip spans several lines: repaint them all as soon as the area fills or empties
        getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                repaint();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                repaint();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
    }

    public String getEmptyTip() {
        return emptyTip;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (getText().isEmpty()) {
            g.setColor(Color.GRAY);
            int lineHeight = g.getFontMetrics().getHeight();
            int y = getInsets().top + g.getFontMetrics().getAscent();
            for (String line : emptyTip.split("\n")) {
                g.drawString(line, getInsets().left + 2, y);
                y += lineHeight;
            }
        }
    }
}
