package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放对象
 */
final class LengthFilterListener extends MouseAdapter {
    private KeywordFilterPanel panel;

    LengthFilterListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    /**
     * Passes the panel this listener was built with to the static handler, along with the raw
     * event.
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleLengthFilterClick(this.panel, e);
    }
}
