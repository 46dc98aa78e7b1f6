package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 添加鼠标释放事件
 */
final class AddFilterListener extends MouseAdapter {

    private DropKeyWordPanel owner;

    AddFilterListener(DropKeyWordPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        DropKeyWordPanel.handleAddFilterClick(this.owner, e);
    }
}
