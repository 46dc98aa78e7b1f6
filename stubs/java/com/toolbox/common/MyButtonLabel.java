/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): a label used as a button.
 */
package com.toolbox.common;

import javax.swing.JLabel;

public class MyButtonLabel extends JLabel {
}
