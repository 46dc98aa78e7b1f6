package com.veltatia.global;

final class LoginWindowListener extends java.awt.event.WindowAdapter {
    LoginWindowListener(com.veltatia.global.LoginDialog2 owner)
    {
        this.owner = owner;
    }

    /**
     * Empty, so closing falls to the dialog's default close operation.
     */
    @Override
    public final void windowClosing(java.awt.event.WindowEvent evt)
    {
    }

    private com.veltatia.global.LoginDialog2 owner;
}
