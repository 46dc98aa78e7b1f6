package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件
 */
final class MainPanelMenuAdapter extends MouseAdapter {

    private KeyWordFilterPanel owner;

    MainPanelMenuAdapter(KeyWordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel.handleDedupClick(this.owner, e);
    }
}
