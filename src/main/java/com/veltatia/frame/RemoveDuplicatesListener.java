package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件
 */
final class RemoveDuplicatesListener extends MouseAdapter {

    private KeyWordFilterPanel owner;

    RemoveDuplicatesListener(KeyWordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel.handleDedupClick(this.owner, e);
    }
}
