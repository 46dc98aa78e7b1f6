package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 导航标签的鼠标监听：单击选择标签页，移入移出显示效果
 */
final class NavigationLabelMouseListener extends MouseAdapter {

    private NavigationLabel label;

    private TaoCiShenQiFrame frame;

    NavigationLabelMouseListener(NavigationLabel label, TaoCiShenQiFrame frame) {
        this.label = label;
        this.frame = frame;
    }

    /**
     * mouseClicked needs press and release without the pointer moving between them, so a drag
     * across the label does not select it.
     */
    @Override
    public final void mouseClicked(MouseEvent e) {
        this.label.handleClicked();
    }

    @Override
    public final void mouseEntered(MouseEvent e) {
        this.label.handleEntered();
    }

    @Override
    public final void mouseExited(MouseEvent e) {
        this.label.handleExited();
    }
}
