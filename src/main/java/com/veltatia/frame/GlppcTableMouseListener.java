package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class GlppcTableMouseListener extends MouseAdapter{
    GlppcTableMouseListener(SearchKeywordPanel panel) {
        this.panel=panel;
    }
    private SearchKeywordPanel panel;
    /**
     * Syncing on press comes before the popup on release, so the popup sees the updated selection.
     */
    public final void mousePressed(MouseEvent e) {
        this.panel.syncGlppcSelection();
    }
    public final void mouseReleased(MouseEvent e) {
        this.panel.showGlppcPopup(e);
    }
}
