package com.veltatia.global;

final class LoginResizeListener extends java.awt.event.ComponentAdapter {
    LoginResizeListener(com.veltatia.global.LoginDialog2 owner)
    {
        this.owner = owner;
    }

    @Override
    public final void componentResized(java.awt.event.ComponentEvent evt)
    {
        // jfxPanel is null until WebViewInitTask has run, and resize events can arrive earlier.
        if (owner.jfxPanel != null)
        {
            owner.jfxPanel.setBounds(0, 0, owner.webHostPanel.getWidth(), owner.webHostPanel.getHeight());
        }
    }

    private com.veltatia.global.LoginDialog2 owner;
}
