package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 监听鼠标释放事件
 */
final class ViewLibraryListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    ViewLibraryListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Routes the release to the static handler, together with the panel this listener belongs
        // to.
        KeywordFilterPanel.handleViewLibraryClick(this.panel, e);
    }
}
