package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 监听鼠标释放事件
 */
final class SaveLibraryListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    SaveLibraryListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel.handleSaveLibraryClick(this.panel, e);
    }
}
