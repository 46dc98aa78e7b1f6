package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放处理
 */
final class Top20WLibraryFilterListener extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    Top20WLibraryFilterListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleLibraryFilterClick(this.owner, e);
    }
}
