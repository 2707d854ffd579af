/*
 * Stands in for WFC's com.ms.wfc.ui.Button, on a Swing JButton.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import javax.swing.JButton;

public class Button extends Control {
    public Button(){ super(new JButton()); }
    public void addOnClick(EventHandler handler){
        ((JButton)peer).addActionListener(e->handler.invoke(this,new Event()));
    }
}
