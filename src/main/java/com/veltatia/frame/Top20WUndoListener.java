package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 获取鼠标释放事件状态
 */
final class Top20WUndoListener extends MouseAdapter {

    private Top20WPanel owner;

    Top20WUndoListener(Top20WPanel owner) {
        this.owner = owner;
    }

    /**
     * The handler is static, so the owning panel is passed in and one handler serves every panel
     * instance.
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        Top20WPanel.handleUndoClick(this.owner, e);
    }
}
