package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 添加鼠标释放事件
 */
final class MainPanelReleaseAdapterOne extends MouseAdapter {

    private KeyWordFilterPanel owner;

    MainPanelReleaseAdapterOne(KeyWordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel.handleAddFilterClick(this.owner, e);
    }
}
