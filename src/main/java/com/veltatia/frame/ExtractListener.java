package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExtractListener extends MouseAdapter{
    ExtractListener(KeyWordFilterPanel panel) {
        this.panel=panel;
    }
    private KeyWordFilterPanel panel;
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel.handleExtractClick(this.panel, e);
    }
}
