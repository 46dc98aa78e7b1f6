package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件监听封装对象
 */
final class ImportKeywordsListener extends MouseAdapter {

    private KeywordFilterPanel panel;

    ImportKeywordsListener(KeywordFilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Opens the chooser through importKeywords; the loaded lines replace the list without an
        // undo step.
        KeywordFilterPanel.handleImportClick(this.panel, e);
    }
}
