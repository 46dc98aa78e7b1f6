package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FrameMouseReleaseAdapter2 extends MouseAdapter{
    FrameMouseReleaseAdapter2(DrawingPanel frame) {
        this.panel=frame;
    }
    private DrawingPanel panel;
    public final void mouseReleased(MouseEvent e) {
        this.panel.startTailSales();
    }
}
