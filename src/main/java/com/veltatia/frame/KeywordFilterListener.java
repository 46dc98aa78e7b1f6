package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放监听事件对象封装
 */
final class KeywordFilterListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    KeywordFilterListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Runs filterByKeyword in keep or remove mode, whichever radio is selected.
        KeywordFilterPanel.handleKeywordFilterClick(this.panel, e);
    }
}
