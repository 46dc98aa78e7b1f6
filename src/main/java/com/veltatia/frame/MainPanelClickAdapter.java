package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 处理鼠标释放事件
 */
final class MainPanelClickAdapter extends MouseAdapter {

    private KeyWordFilterPanel owner;

    MainPanelClickAdapter(KeyWordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel.handleLoginClick(this.owner, e);
    }
}
