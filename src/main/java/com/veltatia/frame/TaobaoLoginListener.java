package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 处理鼠标释放事件
 */
final class TaobaoLoginListener extends MouseAdapter {

    private KeyWordFilterPanel owner;

    TaobaoLoginListener(KeyWordFilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeyWordFilterPanel.handleLoginClick(this.owner, e);
    }
}
