package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件的处理
 */
final class Top20WViewLibraryListener extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    Top20WViewLibraryListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    /**
     * 鼠标释放事件处理
     * 
     * @param e 鼠标动作事件
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleViewLibraryClick(this.owner, e);
    }
}
