/*
 * Stands in for WFC's com.ms.wfc.ui.CheckBox, on a Swing JCheckBox. RadioButton shares its
 * checked state.
 */
package com.ms.wfc.ui;

import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

public class CheckBox extends Control {
    public CheckBox(){ this(new JCheckBox()); }
    CheckBox(JToggleButton button){ super(button); }
    public void setChecked(boolean checked){ ((JToggleButton)peer).setSelected(checked); }
    public boolean getChecked(){ return ((JToggleButton)peer).isSelected(); }
}
