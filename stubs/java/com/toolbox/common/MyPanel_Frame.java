/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): the dark panel of an
 * undecorated frame; as MyPanel, with a minimise control beside the close control.
 */
package com.toolbox.common;

import java.awt.Frame;

import javax.swing.JFrame;

public class MyPanel_Frame extends MyPanel {

    private final JFrame frame;

    public MyPanel_Frame(JFrame frame, String title) {
        super(frame, title);
        this.frame = frame;
    }

    @Override
    int controlCount() {
        return 2;
    }

    @Override
    void controlClicked(int control) {
        if (control == 1) {
            frame.setExtendedState(Frame.ICONIFIED);
        } else {
            super.controlClicked(control);
        }
    }
}
