package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExtractListener extends MouseAdapter{
    ExtractListener(DropKeyWordPanel panel) {
        this.panel=panel;
    }
    private DropKeyWordPanel panel;
    public final void mouseReleased(MouseEvent e) {
        // Forwards the release, with this listener's panel, to the static handler.
        DropKeyWordPanel.handleExtractClick(this.panel, e);
    }
}
