package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件
 */
final class DeleteSelectedListener extends MouseAdapter {

    private DropKeyWordPanel owner;

    DeleteSelectedListener(DropKeyWordPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        DropKeyWordPanel.handleDeleteSelectedClick(this.owner, e);
    }
}
