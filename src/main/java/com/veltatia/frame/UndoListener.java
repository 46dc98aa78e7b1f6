package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件监听封装
 */
final class UndoListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    UndoListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Routes the release to the static handler, together with the panel this listener belongs
        // to.
        KeywordFilterPanel.handleUndoClick(this.panel, e);
    }
}
