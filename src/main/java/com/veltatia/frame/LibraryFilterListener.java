package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件的监听
 */
final class LibraryFilterListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    LibraryFilterListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    /**
     * Release is delivered to the pressed component even if the pointer has left it, so releasing
     * outside still triggers.
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleLibraryFilterClick(this.panel, e);
    }
}
