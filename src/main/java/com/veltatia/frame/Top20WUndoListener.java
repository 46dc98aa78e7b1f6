package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 获取鼠标释放事件状态
 */
final class Top20WUndoListener extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    Top20WUndoListener(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleUndoClick(this.owner, e);
    }
}
