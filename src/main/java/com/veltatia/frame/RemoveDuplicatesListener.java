package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件
 */
final class RemoveDuplicatesListener extends MouseAdapter {

    private DropKeyWordPanel owner;

    RemoveDuplicatesListener(DropKeyWordPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        DropKeyWordPanel.handleDedupClick(this.owner, e);
    }
}
