package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 监听鼠标释放事件
 */
final class DedupListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    DedupListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleDedupClick(this.panel, e);
    }
}
