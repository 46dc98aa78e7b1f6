package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class FrameMouseDragAdapter2 extends MouseMotionAdapter{
    FrameMouseDragAdapter2(DrawingPanel frame) {
        this.panel=frame;
    }
    private DrawingPanel panel;
    public final void mouseDragged(MouseEvent e) {
        this.panel.syncGlppcSelection();
    }
}
