package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class QuickQueryListener extends MouseAdapter{
    QuickQueryListener(DrawingPanel panel) {
        this.panel=panel;
    }
    private DrawingPanel panel;
    public final void mouseReleased(MouseEvent e) {
        this.panel.startQuickQuery();
    }
}
