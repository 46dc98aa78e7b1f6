package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 处理鼠标释放事件
 */
final class TaobaoLoginListener extends MouseAdapter {

    private DropKeyWordPanel owner;

    TaobaoLoginListener(DropKeyWordPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        // Delegates to the static panel handler, passing the owning panel and the event.
        DropKeyWordPanel.handleLoginClick(this.owner, e);
    }
}
