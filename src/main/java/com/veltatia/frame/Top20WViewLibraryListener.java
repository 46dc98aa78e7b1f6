package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件的处理
 */
final class Top20WViewLibraryListener extends MouseAdapter {

    private Top20WPanel owner;

    Top20WViewLibraryListener(Top20WPanel owner) {
        this.owner = owner;
    }

    /**
     * 鼠标释放事件处理
     * 
     * @param e 鼠标动作事件
     */
    @Override
    public final void mouseReleased(MouseEvent e) {
        // The handler is static, so the owning panel is passed explicitly and the event is
        // forwarded unchanged.
        Top20WPanel.handleViewLibraryClick(this.owner, e);
    }
}
