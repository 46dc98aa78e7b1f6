package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件监听
 */
final class Top20WSaveLibraryListener extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    Top20WSaveLibraryListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleSaveLibraryClick(this.owner, e);
    }
}
