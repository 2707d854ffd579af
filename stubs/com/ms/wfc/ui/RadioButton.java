/*
 * Stands in for WFC's com.ms.wfc.ui.RadioButton, on a Swing JRadioButton. The form puts all of
 * its radio buttons into one exclusive group.
 */
package com.ms.wfc.ui;

import javax.swing.JRadioButton;

public class RadioButton extends CheckBox {
    public RadioButton(){ super(new JRadioButton()); }
}
