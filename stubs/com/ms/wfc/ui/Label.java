/*
 * Stands in for WFC's com.ms.wfc.ui.Label, on a Swing JLabel.
 */
package com.ms.wfc.ui;

import javax.swing.JLabel;

public class Label extends Control {
    public Label(){ super(new JLabel()); }
}
