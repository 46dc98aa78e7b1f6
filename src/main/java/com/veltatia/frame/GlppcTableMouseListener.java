package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class GlppcTableMouseListener extends MouseAdapter{
    GlppcTableMouseListener(SycmSearchWordPanel panel) {
        this.panel=panel;
    }
    private SycmSearchWordPanel panel;
    public final void mousePressed(MouseEvent e) {
        this.panel.syncGlppcSelection();
    }
    public final void mouseReleased(MouseEvent e) {
        this.panel.showGlppcPopup(e);
    }
}
