/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): the dark panel of an
 * undecorated dialog; it paints a title bar with the title and a close control, and moves the
 * window when the bar is dragged. The caller sets its own layout.
 */
package com.toolbox.common;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class MyPanel extends JPanel {

    static final int TITLE_HEIGHT = 28;
    private static final int CONTROL_WIDTH = 28;

    private final Window window;
    private final String title;
    private Point dragStart;

    public MyPanel(JDialog dialog, String title) {
        this((Window) dialog, title);
    }

    MyPanel(Window window, String title) {
        this.window = window;
        this.title = title;
        setBackground(Utils.panelBackGroundColor);
        MouseAdapter titleBar = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                dragStart = e.getY() < TITLE_HEIGHT ? e.getPoint() : null;
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                if (dragStart != null) {
                    Point at = window.getLocation();
                    window.setLocation(at.x + e.getX() - dragStart.x, at.y + e.getY() - dragStart.y);
                }
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.getY() < TITLE_HEIGHT) {
                    controlClicked(controlAt(e.getX()));
                }
            }
        };
        addMouseListener(titleBar);
        addMouseMotionListener(titleBar);
    }

    /** the number of controls at the right of the bar, counted from the right edge */
    int controlCount() {
        return 1;
    }

    /** 0 = close, 1 = minimise, -1 = none */
    private int controlAt(int x) {
        int fromRight = (getWidth() - x) / CONTROL_WIDTH;
        return x < getWidth() && fromRight < controlCount() ? fromRight : -1;
    }

    void controlClicked(int control) {
        if (control == 0) {
            window.dispatchEvent(new java.awt.event.WindowEvent(window, java.awt.event.WindowEvent.WINDOW_CLOSING));
            window.setVisible(false);
        }
    }

    /** the bar is painted over the children, so that nothing the caller lays out at the top hides it */
    @Override
    protected void paintChildren(Graphics g) {
        super.paintChildren(g);
        g.setColor(getBackground().darker());
        g.fillRect(0, 0, getWidth(), TITLE_HEIGHT);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.DIALOG, Font.BOLD, 13));
        g.drawString(title, 10, 19);
        String[] marks = {"×", "–"};
        for (int i = 0; i < controlCount(); i++) {
            g.drawString(marks[i], getWidth() - CONTROL_WIDTH * (i + 1) + 10, 19);
        }
    }
}
