package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放事件监听
 */
final class ToggleMouseAdapterTwo extends MouseAdapter {

    private KeywordFilterPanel2 owner;

    ToggleMouseAdapterTwo(KeywordFilterPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void mouseReleased(MouseEvent e) {
        KeywordFilterPanel2.handleReleaseTwo(this.owner, e);
    }
}
