package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FramePressReleaseAdapter2 extends MouseAdapter{
    FramePressReleaseAdapter2(DrawingPanel frame) {
        this.panel=frame;
    }
    private DrawingPanel panel;
    public final void mousePressed(MouseEvent e) {
        this.panel.syncGlppcSelectionAgain();
    }
    public final void mouseReleased(MouseEvent e) {
        this.panel.showGlppcPopup(e);
    }
}
